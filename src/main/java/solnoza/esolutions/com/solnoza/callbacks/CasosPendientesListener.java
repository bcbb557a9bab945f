/*
 * Callback handing the JSON root object to onCasosPendientesLoaded implementers.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface CasosPendientesListener {
    void onCasosPendientesLoaded(JSONObject jsonRootObject);
}
