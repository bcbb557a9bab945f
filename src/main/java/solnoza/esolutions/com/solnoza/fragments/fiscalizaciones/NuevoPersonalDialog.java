/*
 * Dialog that collects the data for a new staff member: hiring type, sex, mobility and an
 * observation. The three spinners are filled with fixed choices. Accept packs the current
 * selections into an Intent and delivers it straight to the target fragment's onActivityResult
 * with RESULT_OK, while cancel closes without sending anything. The caller must set a target
 * fragment and a request code before showing the dialog, since accept reads both.
 */
package solnoza.esolutions.com.solnoza.fragments.fiscalizaciones;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.login.Show;

import java.util.ArrayList;
import java.util.List;

public class NuevoPersonalDialog extends DialogFragment implements Spinner.OnItemSelectedListener{


    public NuevoPersonalDialog() {

    }

    public NuevoPersonalDialog newInstance() {

        NuevoPersonalDialog frag = new NuevoPersonalDialog();

        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.dialog_nuevo_personal, container, false);

        // Declared final so that the click listeners below can read them.
        final Spinner tipo = (Spinner) rootView.findViewById(R.id.spinner_tipo_contratacion);
        final Spinner sexo = (Spinner) rootView.findViewById(R.id.spinner_sexo);
        final Spinner movilidad = (Spinner) rootView.findViewById(R.id.spinner_movilidad);
        final EditText observacionTxt = (EditText) rootView.findViewById(R.id.observacion);

        tipo.setOnItemSelectedListener(this);
        sexo.setOnItemSelectedListener(this);
        movilidad.setOnItemSelectedListener(this);

        //***************** Armo el tipo
        List<String> tipos = new ArrayList<String>();
        tipos.add("Operario x Hora");
        tipos.add("Aprendiz");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, tipos);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Once an adapter with items is set, its first entry is the selection, so the
        // getSelectedItem calls below return a value before the user touches anything.
        tipo.setAdapter(dataAdapter);

        //***************** Armo el genero
        List<String> sexos = new ArrayList<>();
        sexos.add("Femenino");
        sexos.add("Masculino");

        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, sexos);
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sexo.setAdapter(dataAdapter2);

        //***************** Armo el Movilidad
        List<String> movilidades = new ArrayList<>();
        movilidades.add("Si");
        movilidades.add("No");

        ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, movilidades);
        dataAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        movilidad.setAdapter(dataAdapter3);

        Button cancelar = (Button) rootView.findViewById(R.id.cancelar_nuevo_personal);
        Button aceptar = (Button) rootView.findViewById(R.id.aceptar_nuevo_personal);
        Show.m("tipoContratacion: "+ tipo.getSelectedItem().toString() + " // sexo: "+ sexo.getSelectedItem().toString());
        Show.m("movilidad: "+ movilidad.getSelectedItem().toString() + " // observacion: "+ observacionTxt.getText());

        aceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Show.m("Este es el valor enviado de observación: "+ observacionTxt.getText());
                Show.m("crear nuevo personal");
                // Mobility is sent as a one-letter code, "S" for "Si" and "N" otherwise. The other
                // spinners send their display text unchanged.
                String isMovil = movilidad.getSelectedItem().toString().equals("Si") ? "S":"N";

                Intent intent = new Intent()
                        .putExtra("tipoContratacion", tipo.getSelectedItem().toString())
                        .putExtra("sexo", sexo.getSelectedItem().toString())
                        .putExtra("movilidad", isMovil)
                        .putExtra("observacion", observacionTxt.getText().toString());
                // Calls the target directly, with the request code the caller registered, and then
                // closes the dialog.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                dismiss();
            }
        });

        // Closing here leaves the target without any callback.
        cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Show.m("cancelar nuevo personal");
                dismiss();
            }
        });


        return rootView;

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only logs the choice; the values are read from the spinners when accept is pressed, not
        // stored here.
        Show.m("Elemento seleccionado: "+ parent.getItemAtPosition(position).toString());

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }



}
