/*
 * Callback handing the JSON root object to onEmpleadosAsignadosLoaded implementers.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface EmpleadosAsignadosListener {
    void onEmpleadosAsignadosLoaded(JSONObject jsonRootObject);
}
