/*
 * Callback delivering the JSON root object to onLugaresLoaded when loading finishes.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface LugaresListener {
    void onLugaresLoaded(JSONObject jsonRootObject);
}
