/*
 * Collects a new contact for the client whose ruc_ci arrives in the fragment's arguments. On Save
 * it validates the form, stores the contact in the local database as unsynchronised and, when
 * online, sends it through TaskNuevoContacto. The local id returned by the insert is kept in
 * contactoId. onNuevoContactoLoaded uses that id to mark the row synchronised after a successful
 * reply, then opens ClienteDetalleFragment for the same client. Offline, the contact stays local
 * and the detail screen opens straight away. A failed reply only shows a message.
 */
package solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.NuevoContactoListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Contacto;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.task.TaskNuevoContacto;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NuevoContactoFragment extends Fragment implements View.OnClickListener,
        NuevoContactoListener {

    private final String RUC_CI = "ruc_ci";
    private ConnectionDetector mConnectionDetector;
    private CoordinatorLayout mCoordinator;

    // Controles de la vista
    private EditText nombre;
    private EditText apellido;
    private EditText telefono;
    private EditText observaciones;
    private Button guardarContacto;

    /**
     * Read from the arguments each time the view is created; null when there are no arguments or
     * no ruc_ci entry. It tags the new contact and reopens the client's detail screen.
     */
    String rucCi;
    /**
     * Local id of the last saved contact, which the callback uses to find the row to mark.
     */
    int contactoId = 0;

    // Listeners
    private View.OnClickListener mSnackbarClickListenerSuccess = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    public NuevoContactoFragment() {
        // Constructor requerido
    }

    /**
     * Valida los datos del formulario, guarda el contacto localmente y luego envía la solicitud
     * hacia el API para crear un nuevo contacto *
     */
    private void enviarCliente() {
        // Falls back to "Sin Código" when the preference is missing.
        String codEmpleado = (String) MyApplication.readFromPreferences(getContext(),
                "cod_empleado", "Sin Código");
        String textNombre = nombre.getText().toString();
        String textApellido = apellido.getText().toString();
        String textTelefono = telefono.getText().toString();
        String textObservaciones = observaciones.getText().toString();

        // Nombre is required, plus at least one of apellido or telefono. With nombre filled,
        // apellido empty and telefono filled, the save goes ahead.
        if (textNombre.isEmpty() || (textApellido.isEmpty() && textTelefono.isEmpty())) {
            Snackbar.make(getView(), "Debe completar Nombre, Apellido y Teléfono del contacto",
                    Snackbar
                            .LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        } else {
            Contacto contacto = new Contacto();
            contacto.setNombre(textNombre);
            contacto.setApellido(textApellido);
            contacto.setTelefono(textTelefono);
            contacto.setObservaciones(textObservaciones);
            contacto.setRucCi(rucCi);
            // 0 keeps the row pending until the server confirms it.
            contacto.setSincronizado(0);
            // The returned id is stored without a check and later used to mark this same row.
            int id = MyApplication.getWritableDatabase().insertContactos(5, contacto, false);
            contacto.setIdContacto(id);
            contactoId = id;

            // Online, navigation waits for onNuevoContactoLoaded.
            if (mConnectionDetector.isConnectingToInternet()) {
                new TaskNuevoContacto(getActivity(), this, contacto, codEmpleado).execute();
            }else{
                Snackbar.make(getView(), "Sin acceso a internet. Sincronizar más tarde", Snackbar
                        .LENGTH_INDEFINITE)
                        .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                        .show();
                Bundle extras = new Bundle();
                extras.putString(RUC_CI, rucCi);
                Fragment clienteDetalleFragment = new ClienteDetalleFragment();

                clienteDetalleFragment.setArguments(extras);
                replaceFragment(clienteDetalleFragment);
            }
        }
    }

    /**
     * Leaves rucCi unchanged when no arguments were set.
     */
    private void getRucCiCliente() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            rucCi = bundle.getString(RUC_CI);
            Show.m("ID del cliente: " + rucCi);
        }
    }

    private void setupViews(View view) {
        mCoordinator =
                (CoordinatorLayout) getActivity().findViewById(R.id.root_coordinator);

        // Controles del formulario
        nombre = view.findViewById(R.id.nombre_contacto);
        apellido = view.findViewById(R.id.apellido_contacto);
        telefono = view.findViewById(R.id.telefono_contacto);
        observaciones = view.findViewById(R.id.observaciones_contacto);
        guardarContacto = view.findViewById(R.id.guardar_contacto);
        guardarContacto.setOnClickListener(this);

        mConnectionDetector = new ConnectionDetector(getActivity());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guardar_contacto:
                enviarCliente();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_nuevo_contacto, container, false);

        AppCompatActivity actionBar = (AppCompatActivity) getActivity();
        actionBar.getSupportActionBar();
        actionBar.getSupportActionBar().setTitle("Servicios Especializados");
        actionBar.getSupportActionBar().setSubtitle("Creación de nuevo contacto");

        getRucCiCliente();
        setupViews(view);

        return view;
    }

    // Callbacks
    @Override
    public void onNuevoContactoLoaded(JSONObject jsonObject) {
        // The datos array is only logged. If it is missing, the JSONException is caught and the
        // row is still marked.
        if (Parser.parseSuccessJSON(jsonObject)) {
            JSONArray datos = null;
            try {
                datos = jsonObject.getJSONArray("datos");
                Show.m("Retorno de creación de contacto: " + datos);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 1 is the counterpart of the 0 written at insert, set on the row with the stored
            // local id.
            MyApplication.getWritableDatabase().updateContactoSincronizado(contactoId, 1);
            Snackbar.make(getView(), "Contacto creado exitosamente", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
            // Enviar al fragment de Detalles de Cliente
            Bundle extras = new Bundle();
            extras.putString(RUC_CI, rucCi);
            Fragment clienteDetalleFragment = new ClienteDetalleFragment();
            clienteDetalleFragment.setArguments(extras);
            replaceFragment(clienteDetalleFragment);
        } else {
            // The contact stays stored with sincronizado 0, and the form stays on screen.
            Snackbar.make(getView(), "No se pudo sincronizar el nuevo contacto. Intentar más tarde", Snackbar
                    .LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        }
    }

    /**
     * The swap is added to the back stack, so Back returns to this form.
     */
    public void replaceFragment(Fragment fragmentDestino) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragmentDestino)
                .addToBackStack(null)
                .commit();
    }
}
