/*
 * Callback handing the JSON root object to onSincronizarCasosLoaded implementers.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface SincronizarCasosListener {
    void onSincronizarCasosLoaded(JSONObject jsonRootObject);
}
