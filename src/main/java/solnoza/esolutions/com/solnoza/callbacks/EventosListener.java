/*
 * Callback delivering the JSON root object to onEventosLoaded when loading finishes.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface EventosListener {
    void onEventosLoaded(JSONObject jsonRootObject);
}
