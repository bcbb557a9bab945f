/*
 * Callback receiving an already built list of Sancion objects through onListadoSancionesLoaded.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import solnoza.esolutions.com.solnoza.models.Sancion;

import java.util.ArrayList;

public interface ListadoSancionesListener {
    void onListadoSancionesLoaded(ArrayList<Sancion> array);
}
