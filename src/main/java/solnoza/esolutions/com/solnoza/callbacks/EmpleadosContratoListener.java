/*
 * Callback receiving an already built list of Empleado objects through onEmpleadosContratoLoaded.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import solnoza.esolutions.com.solnoza.models.Empleado;

import java.util.ArrayList;

public interface EmpleadosContratoListener {
    void onEmpleadosContratoLoaded(ArrayList<Empleado> array);
}
