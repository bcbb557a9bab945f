/*
 * Callback receiving a path string through onEnvioPDFLoaded when it is ready.
 */
package solnoza.esolutions.com.solnoza.callbacks;

public interface EnvioPDFListener {
    void onEnvioPDFLoaded(String path);
}
