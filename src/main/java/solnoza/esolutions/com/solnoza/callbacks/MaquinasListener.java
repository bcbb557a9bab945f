/*
 * Callback delivering the JSON root object to onMaquinasLoaded when loading finishes.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface MaquinasListener {
    void onMaquinasLoaded(JSONObject jsonRootObject);
}
