/*
 * Callback giving implementers the JSON root object through onAusenciasLoaded.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface AusenciaListener {
    void onAusenciasLoaded(JSONObject jsonRootObject);
}
