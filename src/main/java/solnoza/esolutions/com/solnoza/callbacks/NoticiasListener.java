/*
 * Callback delivering the JSON root object to onNoticiasLoaded when loading finishes.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface NoticiasListener {
    void onNoticiasLoaded(JSONObject jsonRootObject);
}
