/*
 * Callback delivering the JSON root object to onReclamosLoaded when loading finishes.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface ReclamosListener {
    void onReclamosLoaded(JSONObject jsonRootObject);
}
