/*
 * Callback delivering the authentication JSON root object to onAuthenticationLoaded.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import org.json.JSONObject;

public interface AutenticacionListener {
    void onAuthenticationLoaded(JSONObject jsonRootObject);
}
