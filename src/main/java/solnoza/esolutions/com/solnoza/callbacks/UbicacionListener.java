/*
 * Callback interface delivering one String value through onUbicacionLoaded.
 */
package solnoza.esolutions.com.solnoza.callbacks;

public interface UbicacionListener {

    void onUbicacionLoaded(String ubicacion);
}
