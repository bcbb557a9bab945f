/*
 * Callback delivering the JSON root object to onMyApplicationsLoaded when loading finishes.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface PostulacionesListener {
    void onMyApplicationsLoaded(JSONObject jsonRootObject);
}
