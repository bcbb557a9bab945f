/*
 * Callback handing the JSON root object to onNuevoClienteLoaded implementers.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface NuevoClienteListener {
    void onNuevoClienteLoaded(JSONObject jsonRootObject);
}
