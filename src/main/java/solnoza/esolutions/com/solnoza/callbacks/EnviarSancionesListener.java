/*
 * Callback passing the JSON root object to onEnviarSancionesLoaded implementers.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface EnviarSancionesListener {
    void onEnviarSancionesLoaded(JSONObject jsonRootObject);
}
