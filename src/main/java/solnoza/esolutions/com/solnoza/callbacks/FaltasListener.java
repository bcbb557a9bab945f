/*
 * Click callback receiving a position together with its description string.
 */
package solnoza.esolutions.com.solnoza.callbacks;

public interface FaltasListener {

    void onFaltasClicked(int position, String descripcion);
}
