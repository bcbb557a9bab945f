/*
 * Callback handing the JSON root object to onHistoricoClienteLoaded implementers.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface HistoricoClienteListener {
    void onHistoricoClienteLoaded(JSONObject jsonRootObject);
}
