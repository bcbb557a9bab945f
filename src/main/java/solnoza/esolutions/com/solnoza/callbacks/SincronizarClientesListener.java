/*
 * Callback handing the JSON root object to onSincronizarClientesLoaded implementers.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface SincronizarClientesListener {
    void onSincronizarClientesLoaded(JSONObject jsonRootObject);
}
