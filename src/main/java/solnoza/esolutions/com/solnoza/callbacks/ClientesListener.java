/*
 * Callback delivering the JSON root object to onClientsLoaded when loading finishes.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface ClientesListener {
    void onClientsLoaded(JSONObject jsonRootObject);
}
