/*
 * Callback passing the contract JSON root to onContratosFiscalizacionLoaded implementers.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface ContratosFiscalizacionListener {
    void onContratosFiscalizacionLoaded(JSONObject jsonRootContrato);
}
