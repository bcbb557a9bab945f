/*
 * Shows a list of Ausencia items in an AlertDialog titled "Ausencias". onCreateDialog wraps the
 * ausencias field in an AusenciaEmpleadoAdapter and adds one "Cerrar" button.
 */
package solnoza.esolutions.com.solnoza.fragments.fiscalizaciones;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import solnoza.esolutions.com.solnoza.adapters.AusenciaEmpleadoAdapter;
import solnoza.esolutions.com.solnoza.models.Ausencia;

import java.util.ArrayList;

/**
 * Dialog listing the absences of one employee.
 */
public class AusenciasEmpleadoDialog extends DialogFragment {

    /**
     * Starts as an empty list, so a dialog with no list assigned hands the adapter an empty list
     * rather than null.
     */
    private ArrayList<Ausencia> ausencias = new ArrayList<>();

    /**
     * The framework recreates fragments through a public no-argument constructor.
     */
    public AusenciasEmpleadoDialog() {

    }

    public AusenciasEmpleadoDialog newInstance(ArrayList<Ausencia> ausencias) {

        this.ausencias = ausencias;

        return new AusenciasEmpleadoDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A positive button with a null listener still closes the dialog, because AlertDialog
        // buttons dismiss after their listener runs.
        return new AlertDialog.Builder(requireContext())
                .setTitle("Ausencias")
                .setAdapter(new AusenciaEmpleadoAdapter(getContext(), ausencias), null)
                .setPositiveButton("Cerrar", null)
                .create();
    }
}
