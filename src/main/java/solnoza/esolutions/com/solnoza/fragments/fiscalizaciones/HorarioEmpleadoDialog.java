/*
 * Shows the schedule of one employee in an AlertDialog, looking the employee up only when the
 * dialog is created. onCreateDialog reads the employees assigned to contrato from the database
 * held by MyApplication. It takes the first one whose cedula equals the stored cedula and lists
 * that employee's Horario entries through HorarioEmpleadosAdapter, with the employee's name in the
 * title.
 */
package solnoza.esolutions.com.solnoza.fragments.fiscalizaciones;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import solnoza.esolutions.com.solnoza.adapters.HorarioEmpleadosAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.models.Empleado;
import solnoza.esolutions.com.solnoza.models.Horario;

import java.util.ArrayList;

/**
 * Dialog listing the schedule of one assigned employee, read from the local database.
 */
public class HorarioEmpleadoDialog extends DialogFragment {

    /**
     * Both start as non-null strings, so the equals call in onCreateDialog cannot fail on a null
     * receiver unless they are replaced with null.
     */
    private String cedula = "";
    private String contrato = "";

    /**
     * The framework recreates fragments through a public no-argument constructor.
     */
    public HorarioEmpleadoDialog() {

    }

    public HorarioEmpleadoDialog newInstance(String cedula, String contrato) {

        this.cedula     = cedula;
        this.contrato   = contrato;

        return new HorarioEmpleadoDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // These defaults stay when no employee matches: the dialog then shows no rows and the
        // title reads just "Horario ".
        ArrayList<Horario> horarios = new ArrayList<>();
        String nombre = "";

        // Busca al empleado por su cedula entre los asignados al contrato
        for (Empleado empleado : MyApplication.getWritableDatabase().readEmpleadosAsignadosFiscalizacion(10, contrato)) {
            // cedula is on the left of equals, so an employee whose cedula is null simply fails to
            // match.
            if (cedula.equals(empleado.getCedula())) {
                horarios = empleado.getHorarios();
                nombre = empleado.getNombre();
                // Stops at the first match, so any later employee with the same cedula is ignored.
                break;
            }
        }

        return new AlertDialog.Builder(requireContext())
                .setTitle("Horario " + nombre)
                .setAdapter(new HorarioEmpleadosAdapter(getContext(), horarios), null)
                .setPositiveButton("Cerrar", null)
                .create();
    }
}
