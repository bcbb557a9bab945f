/*
 * Callback delivering the JSON root object to onRelevamientosLoaded when loading finishes.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface RelevamientosListener {
    void onRelevamientosLoaded(JSONObject jsonRootObject);
}
