/*
 * Callback handing the JSON root object to onCancelarPostulacionLoaded once available.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface CancelarPostulacionListener {
    void onCancelarPostulacionLoaded(JSONObject jsonRootObject);
}
