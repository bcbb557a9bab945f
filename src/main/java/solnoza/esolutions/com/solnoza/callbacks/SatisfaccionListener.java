/*
 * Callback delivering the JSON root object to onSatisfaccionLoaded when loading finishes.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface SatisfaccionListener {
    void onSatisfaccionLoaded(JSONObject jsonRootObject);
}
