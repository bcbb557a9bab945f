/*
 * Callback handing the JSON root object to onEvaluacionPersonalLoaded implementers.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface EvaluacionPersonalListener {
    void onEvaluacionPersonalLoaded(JSONObject jsonRootObject);
}
