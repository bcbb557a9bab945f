/*
 * Callback interface delivering one JSONObject result through onUltimaFiscalizacionLoaded.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface UltimaFiscalizacionListener {

    void onUltimaFiscalizacionLoaded(JSONObject result);
}
