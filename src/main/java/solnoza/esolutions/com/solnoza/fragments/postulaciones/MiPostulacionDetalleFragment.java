/*
 * Shows one of the user's job applications in text fields and lets the user cancel it.
 * onCreateView sets the action bar title and calls setupViews, which reads the employee code from
 * preferences and wires the cancel button. onStart then copies the arguments into the fields and
 * keeps the ids needed for cancelling. A button click runs TaskCancelarPostulacion with this
 * fragment as listener, and onCancelarPostulacionLoaded either pops the fragment off the back
 * stack or shows an error snackbar.
 */
package solnoza.esolutions.com.solnoza.fragments.postulaciones;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.CancelarPostulacionListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.task.TaskCancelarPostulacion;

import org.json.JSONObject;

/*
* Objetivo:             Muestra los detalles sobre la Mi Postulación seleccionada.
* */

public class MiPostulacionDetalleFragment extends Fragment implements View.OnClickListener, CancelarPostulacionListener{

    /**
     * Argument keys. These strings must match the ones the caller puts in the Bundle, as
     * MisPostulacionesFragment does with identical constants.
     */
    private static String ID_POSTULACION = "Id. Postulacion";
    private static String NOMBRE_CLIENTE = "Nombre de Cliente";
    private static String DESDE = "Desde";
    private static String HASTA = "Hasta";
    private static String HORA_INICIO = "Hora Inicio";
    private static String HORA_FIN = "Hora Fin";
    private static String DIRECCION_CLIENTE = "Dirección de Cliente";
    private static String TELEFONO_CLIENTE = "Teléfono de Cliente";
    private static String ESTADO = "Estado";
    private static String FECHA_SOLICITUD = "Fecha de Solicitud";
    private static String CONTRATO = "Contrato";

    private EditText idPostulacion;
    private EditText nombreCliente;
    private EditText desde;
    private EditText hasta;
    private EditText horaInicio;
    private EditText horaFin;
    private EditText direccionCliente;
    private EditText telefonoCliente;
    private EditText estado;
    private EditText fechaSolicitud;
    /**
     * Sent as the vacancy id on cancellation. onStart fills it from the id field, so it holds the
     * ID_POSTULACION argument.
     */
    private String idVacancia;
    private String codEmpleado;
    private String contrato_cod;
    private Button cancelarPostulacion;
    private AppCompatActivity activity;
    private ConnectionDetector mConnectionDetector;

    public MiPostulacionDetalleFragment()
    {

    }

    /**
     * Action for error snackbars. The body is empty because clicking a Snackbar action already
     * dismisses the snackbar.
     */
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }

    };

    private void cancelarPostulacion()
    {
        // Relies on setupViews having created mConnectionDetector, and on onStart having set
        // idVacancia and contrato_cod. Without a connection nothing is sent, and an indefinite
        // snackbar stays until it is dismissed.
        if (mConnectionDetector.isConnectingToInternet()){
            Show.m("Id. Vacancia elegida: " + idVacancia);
            new TaskCancelarPostulacion(activity, this, codEmpleado, idVacancia, contrato_cod).execute();
        } else {
            Snackbar.make(cancelarPostulacion, "No hay conexión a internet, imposible enviar la postulación.", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        }
    }

    private void setupViews(View view)
    {
        // Defaults to an empty string when no employee code is stored, and that value is still
        // sent on cancellation.
        codEmpleado = MyApplication.readFromPreferences(activity, "cod_empleado", "");
        mConnectionDetector = new ConnectionDetector(activity);

        idPostulacion = (EditText)view.findViewById(R.id.detalle_my_app_id_postulacion);
        nombreCliente = (EditText)view.findViewById(R.id.detalle_my_app_nombre_cliente_et);
        direccionCliente = (EditText)view.findViewById(R.id.detalle_my_app_direccion);
        telefonoCliente = (EditText)view.findViewById(R.id.detalle_my_app_telefono);
        desde = (EditText)view.findViewById(R.id.detalle_my_app_desde);
        hasta = (EditText)view.findViewById(R.id.detalle_my_app_hasta);
        horaInicio = (EditText)view.findViewById(R.id.detalle_my_app_hora_inicio);
        horaFin = (EditText)view.findViewById(R.id.detalle_my_app_hora_fin);
        fechaSolicitud = (EditText)view.findViewById(R.id.detalle_my_app_fecha_solicitud);
        estado = (EditText)view.findViewById(R.id.detalle_my_app_estado);

        cancelarPostulacion = view.findViewById(R.id.cancelar_postulacion);
        cancelarPostulacion.setOnClickListener(this);
    }

    /**
     * Returns to the previous screen, which works because the list fragment adds this fragment
     * with addToBackStack.
     */
    public void closeFragment()
    {
        activity
                .getSupportFragmentManager()
                .popBackStack();
    }

    /**
     * Callback from TaskCancelarPostulacion. Success is decided only by Parser.parseSuccessJSON,
     * and the success snackbar is shown before the fragment is popped.
     */
    @Override
    public void onCancelarPostulacionLoaded(JSONObject result) {
        if (Parser.parseSuccessJSON(result))
        {
            Snackbar.make(cancelarPostulacion, "Pedido de postulación cancelada exitosamente.", Snackbar.LENGTH_LONG).show();
            closeFragment();
        } else {
            Snackbar.make(cancelarPostulacion, "Error al enviar cancelación de postulación.", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button has this fragment as its click listener, so only that id is
        // handled.
        switch (v.getId()){
            case R.id.cancelar_postulacion:
                cancelarPostulacion();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must contain every id looked up in setupViews, which runs before onStart
        // touches the fields.
        View view = inflater.inflate(R.layout.fragment_detalle_mi_postulacion, container, false);

        activity = (AppCompatActivity) getActivity();

        activity.getSupportActionBar();
        activity.getSupportActionBar().setTitle("Postulaciones");
        activity.getSupportActionBar().setSubtitle("Detalle de Mi Postulación");
        setupViews(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle bundle = getArguments();
        if (bundle != null){
            // Every key must hold a non-null string, since toString is called on each value.
            // onStart runs on every restart, so the fields are rewritten from the arguments each
            // time.
            idPostulacion.setText(bundle.getString(ID_POSTULACION).toString());
            idVacancia = idPostulacion.getText().toString();
            contrato_cod = bundle.getString(CONTRATO).toString();
            nombreCliente.setText(bundle.getString(NOMBRE_CLIENTE).toString());
            telefonoCliente.setText(bundle.getString(TELEFONO_CLIENTE).toString());
            direccionCliente.setText(bundle.getString(DIRECCION_CLIENTE).toString());
            desde.setText(bundle.getString(DESDE).toString());
            hasta.setText(bundle.getString(HASTA).toString());
            horaInicio.setText(bundle.getString(HORA_INICIO).toString());
            horaFin.setText(bundle.getString(HORA_FIN).toString());
            fechaSolicitud.setText(bundle.getString(FECHA_SOLICITUD).toString());
            estado.setText(bundle.getString(ESTADO).toString());
        }
    }
}
