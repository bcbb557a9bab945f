/*
 * Callback delivering the JSON root object to onSancionesLoaded when loading finishes.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface SancionesListener {
    void onSancionesLoaded(JSONObject jsonRootObject);
}
