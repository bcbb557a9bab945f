/*
 * Callback interface passing a single JSONObject to onApplicationLoaded implementers.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface TrabajosDisponiblesAdapterListener {

    void onApplicationLoaded(JSONObject job);
}
