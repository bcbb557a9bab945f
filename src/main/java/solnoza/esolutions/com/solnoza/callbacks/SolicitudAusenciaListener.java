/*
 * Callback handing the JSON root object to onSolicitudAusenciaLoaded implementers.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface SolicitudAusenciaListener {
    void onSolicitudAusenciaLoaded(JSONObject jsonRootObject);
}
