/*
 * Callback receiving the JSON root object together with an integer id.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface SincronizarFiscalizacionListener {
    void onFiscalizacionSincronizadaLoaded(JSONObject jsonRootObject, int id);
}
