/*
 * Callback passing the JSON root object to onEnviarRelevamientoLoaded implementers.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface EnviarRelevamientoListener {
    void onEnviarRelevamientoLoaded(JSONObject jsonRootObject);
}
