/*
 * Callback handing the JSON root object to onNuevaMaquinaLoaded implementers.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface NuevaMaquinaListener {
    void onNuevaMaquinaLoaded(JSONObject jsonRootObject);
}
