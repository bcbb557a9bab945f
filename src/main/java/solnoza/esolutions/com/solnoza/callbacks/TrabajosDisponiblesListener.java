/*
 * Callback interface handing a JSONObject response to onJobsAvailableLoaded implementers.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface TrabajosDisponiblesListener {

    void onJobsAvailableLoaded(JSONObject response);
}
