/*
 * Callback delivering the JSON root object to onMarcacionesLoaded when loading finishes.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface MarcacionesListener {
    void onMarcacionesLoaded(JSONObject jsonRootObject);
}
