/*
 * Confirms a clock-in or clock-out in a dialog built from a custom layout. newInstance stores four
 * strings in the arguments Bundle. onCreateView reads them back and writes them into the inflated
 * views, and the close button dismisses the dialog.
 */
package solnoza.esolutions.com.solnoza.fragments.marcaciones;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import solnoza.esolutions.com.solnoza.databinding.FragmentMarcacionesDialogBinding;

/**
 * Confirms a successful clock-in or clock-out with its type, place, date and time.
 */
public class MarcacionDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Copied from the arguments in onCreateView; they stay null when no arguments were set.
     */
    private String tipo;
    private String lugar;
    private String fecha;
    private String hora;

    /**
     * tipo is "Entrada" or "Salida".
     */
    public static MarcacionDialogFragment newInstance(String tipo, String lugar, String fecha, String hora) {
        // The values go in the Bundle so they are restored when the framework recreates the
        // dialog.
        MarcacionDialogFragment fragment = new MarcacionDialogFragment();

        Bundle args = new Bundle();
        args.putString("tipo", tipo);
        args.putString("lugar", lugar);
        args.putString("fecha", fecha);
        args.putString("hora", hora);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onClick(View v) {
        // dismissAllowingStateLoss also works after the host has saved its state, where plain
        // dismiss would throw IllegalStateException.
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMarcacionesDialogBinding binding = FragmentMarcacionesDialogBinding.inflate(inflater, container, false);

        Bundle args = getArguments();
        if (args != null) {
            tipo = args.getString("tipo");
            lugar = args.getString("lugar");
            fecha = args.getString("fecha");
            hora = args.getString("hora");
        }

        // For tipo "Salida" the header reads "Marcación de Salida"; a null tipo reads "Marcación
        // de null" because of string concatenation.
        binding.tipoMarcacionDialog.setText("Marcación de " + tipo);
        binding.textViewReclamoUbicacionNombre.setText(lugar);
        binding.fechaMarcacion.setText(fecha);
        binding.horaMarcacion.setText(hora);
        binding.close.setOnClickListener(this);

        return binding.getRoot();
    }
}
