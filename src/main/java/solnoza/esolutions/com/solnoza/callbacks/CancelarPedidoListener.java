/*
 * Callback passing the JSON root object to onCancelarPedidoAusenciaLoaded implementers.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface CancelarPedidoListener {
    void onCancelarPedidoAusenciaLoaded(JSONObject jsonRootObject);
}
