/*
 * Callback handing the JSON root object to onLimpiezasProfundasLoaded implementers.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface LimpiezasProfundasListener {
    void onLimpiezasProfundasLoaded(JSONObject jsonRootObject);
}
