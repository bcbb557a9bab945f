/*
 * Callback handing the JSON root object to onRazonAusenciaLoaded implementers.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface MotivosAusenciaListener {
    void onRazonAusenciaLoaded(JSONObject jsonRootObject);
}
