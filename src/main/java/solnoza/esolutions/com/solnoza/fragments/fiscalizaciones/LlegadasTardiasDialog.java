/*
 * Shows a list of LlegadaTardia items in an AlertDialog titled "Llegadas Tardías". onCreateDialog
 * wraps the llegadasTardias field in a LlegadasTardiasAdapter and adds one "Cerrar" button.
 */
package solnoza.esolutions.com.solnoza.fragments.fiscalizaciones;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import solnoza.esolutions.com.solnoza.adapters.LlegadasTardiasAdapter;
import solnoza.esolutions.com.solnoza.models.LlegadaTardia;

import java.util.ArrayList;

/**
 * Dialog listing the late arrivals of one employee.
 */
public class LlegadasTardiasDialog extends DialogFragment {

    /**
     * Starts as an empty list, so a dialog with no list assigned hands the adapter an empty list
     * rather than null.
     */
    private ArrayList<LlegadaTardia> llegadasTardias = new ArrayList<>();

    /**
     * The framework recreates fragments through a public no-argument constructor.
     */
    public LlegadasTardiasDialog() {

    }

    public LlegadasTardiasDialog newInstance(ArrayList<LlegadaTardia> llegadasTardias) {

        this.llegadasTardias = llegadasTardias;

        return new LlegadasTardiasDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The null listener on "Cerrar" still closes the dialog, because AlertDialog buttons
        // dismiss after their listener runs.
        return new AlertDialog.Builder(requireContext())
                .setTitle("Llegadas Tardías")
                .setAdapter(new LlegadasTardiasAdapter(getContext(), llegadasTardias), null)
                .setPositiveButton("Cerrar", null)
                .create();
    }
}
