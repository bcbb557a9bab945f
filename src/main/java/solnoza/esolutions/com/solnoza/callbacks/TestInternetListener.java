/*
 * Callback interface delivering one boolean result through onResultTestInternetLoaded.
 */
package solnoza.esolutions.com.solnoza.callbacks;

public interface TestInternetListener {

    void onResultTestInternetLoaded(boolean result);
}
