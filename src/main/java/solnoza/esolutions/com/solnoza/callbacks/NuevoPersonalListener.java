/*
 * Callback handing the JSON root object to onNuevoPersonalLoaded implementers.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface NuevoPersonalListener {
    void onNuevoPersonalLoaded(JSONObject jsonRootObject);
}
