/*
 * Callback handing the JSON root object to onSincronizarContactosLoaded implementers.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface SincronizarContactosListener {
    void onSincronizarContactosLoaded(JSONObject jsonRootObject);
}
