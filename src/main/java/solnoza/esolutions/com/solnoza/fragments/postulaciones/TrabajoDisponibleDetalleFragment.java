/*
 * Shows the details of one available job in text fields filled from the fragment's arguments.
 * onCreateView inflates the layout, sets the action bar title and subtitle, and looks up the eight
 * fields; onStart then copies one argument string into each field. The fragment sends nothing and
 * offers no action of its own.
 */
package solnoza.esolutions.com.solnoza.fragments.postulaciones;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import solnoza.esolutions.com.solnoza.R;

public class TrabajoDisponibleDetalleFragment extends Fragment{

    /**
     * Argument keys, which the caller must use exactly. The id key differs from the one the
     * application screens use, while the other seven match theirs.
     */
    private static String ID_VACANCIA = "Id. Vacancia";
    private static String NOMBRE_CLIENTE = "Nombre de Cliente";
    private static String DESDE = "Desde";
    private static String HASTA = "Hasta";
    private static String HORA_INICIO = "Hora Inicio";
    private static String HORA_FIN = "Hora Fin";
    private static String DIRECCION_CLIENTE = "Dirección de Cliente";
    private static String TELEFONO_CLIENTE = "Teléfono de Cliente";

    private EditText idVacancia;
    private EditText nombreCliente;
    private EditText desde;
    private EditText hasta;
    private EditText horaInicio;
    private EditText horaFin;
    private EditText direccionCliente;
    private EditText telefonoCliente;
    /**
     * Taken from getActivity in onCreateView. The cast assumes the host is an AppCompatActivity
     * with a support action bar, since setTitle is called on it directly.
     */
    private AppCompatActivity activity;

    public TrabajoDisponibleDetalleFragment()
    {

    }

    private void setupViews(View view)
    {
        idVacancia = (EditText)view.findViewById(R.id.detalle_job_id_vacancia);
        nombreCliente = (EditText)view.findViewById(R.id.detalle_job_nombre_cliente_et);
        direccionCliente = (EditText)view.findViewById(R.id.detalle_job_direccion);
        telefonoCliente = (EditText)view.findViewById(R.id.detalle_job_telefono);
        desde = (EditText)view.findViewById(R.id.detalle_job_desde);
        hasta = (EditText)view.findViewById(R.id.detalle_job_hasta);
        horaInicio = (EditText)view.findViewById(R.id.detalle_job_hora_inicio);
        horaFin = (EditText)view.findViewById(R.id.detalle_job_hora_fin);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detalle_postulacion, container, false);

        activity = (AppCompatActivity) getActivity();

        activity.getSupportActionBar();
        activity.getSupportActionBar().setTitle("Postulaciones");
        activity.getSupportActionBar().setSubtitle("Detalle de Trabajo Disponible");
        setupViews(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle bundle = getArguments();
        // With no arguments the fields keep their layout defaults. With arguments, every key must
        // hold a non-null string because toString is called on each value. This runs on every
        // start, so the fields are refreshed from the same arguments each time.
        if (bundle != null){
            idVacancia.setText(bundle.getString(ID_VACANCIA).toString());
            nombreCliente.setText(bundle.getString(NOMBRE_CLIENTE).toString());
            telefonoCliente.setText(bundle.getString(TELEFONO_CLIENTE).toString());
            direccionCliente.setText(bundle.getString(DIRECCION_CLIENTE).toString());
            desde.setText(bundle.getString(DESDE).toString());
            hasta.setText(bundle.getString(HASTA).toString());
            horaInicio.setText(bundle.getString(HORA_INICIO).toString());
            horaFin.setText(bundle.getString(HORA_FIN).toString());
        }
    }
}
