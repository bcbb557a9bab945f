/*
 * Dialog form that collects a machine code and name and hands them to the fragment that opened it.
 * Accept runs attemptCrear, which requires only a non-empty name; the values go to the target
 * fragment's onActivityResult with RESULT_OK and the target request code, then the dialog closes.
 * Cancel closes it without calling back.
 */
package solnoza.esolutions.com.solnoza.fragments.fiscalizaciones.nueva_fiscalizacion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.login.Show;

public class NuevaMaquinaDialog extends DialogFragment {

    private EditText codigoMaquina;
    private EditText nombreMaquina;

    public NuevaMaquinaDialog() {

    }

    public static NuevaMaquinaDialog newInstance() {
        return new NuevaMaquinaDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_nueva_maquina, container, false);
        // The title is set on the dialog window that DialogFragment creates.
        getDialog().setTitle("Nuevo Equipo");
        codigoMaquina = (EditText) rootView.findViewById(R.id.codigo_maquina);
        nombreMaquina = (EditText) rootView.findViewById(R.id.nombre_maquina);
        Button btnCancelar = (Button) rootView.findViewById(R.id.cancelar);
        Button btnAceptar = (Button) rootView.findViewById(R.id.aceptar);

        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptCrear();
            }
        });

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Show.m("cancelar nuevo personal");
                // Cancel sends nothing back, so the target fragment gets no result.
                dismiss();
            }
        });
        return rootView;
    }

    /**
     * Método para crear nueva máquina.
     * Se ejecuta cuando se cliquea el botón aceptar.
     */
    private void attemptCrear() {
        // The code may be empty; only the name is checked.
        String sCodigoMaquina = codigoMaquina.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // ¿No se ingresó el nombre de la máquina?
        if (nombreMaquina.getText().toString().equals("")) {
            nombreMaquina.setError("Por favor introduzca el nombre de máquina");
            focusView = nombreMaquina;
            cancel = true;
        }

        if (cancel) {
            // Ocurrió un error; no intente enviar y centre el foco en el primer campo de formulario con un error.
            Show.m("Cancel es true");
            // focusView is set in the same branch that sets cancel, so it is non-null here.
            focusView.requestFocus();
        } else {
            // Devuelvo los datos al fragmento destino.
            Show.m("Cancel es false");
            Intent intent = new Intent().putExtra("codigoMaquina", codigoMaquina.getText().toString())
                    .putExtra("nombreMaquina", nombreMaquina.getText().toString());
            // The caller must call setTargetFragment before showing, as MaquinasFragment does; the
            // result goes to its onActivityResult directly, not through the activity.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            dismiss();
        }
    }
}
