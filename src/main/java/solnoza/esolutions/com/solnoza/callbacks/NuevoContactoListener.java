/*
 * Callback handing the JSON root object to onNuevoContactoLoaded implementers.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface NuevoContactoListener {
    void onNuevoContactoLoaded(JSONObject jsonRootObject);
}
