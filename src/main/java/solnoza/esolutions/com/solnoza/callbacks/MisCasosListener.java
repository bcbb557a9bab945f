/*
 * Callback delivering the JSON root object to onMisCasosLoaded when loading finishes.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface MisCasosListener {
    void onMisCasosLoaded(JSONObject jsonRootObject);
}
