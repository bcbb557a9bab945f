/*
 * Callback handing the JSON root object to onNuevaFiscalizacionLoaded implementers.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface NuevaFiscalizacionListener {
    void onNuevaFiscalizacionLoaded(JSONObject jsonRootObject);
}
