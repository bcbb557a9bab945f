/*
 * Collects a new client's data in a form and validates it on Save. A valid client is stored in the
 * local database as unsynchronised and, when the device is online, sent to the server through
 * TaskNuevoCliente. The task reports back through onNuevoClienteLoaded. On success that callback
 * marks the stored client as synchronised and opens ClienteDetalleFragment; on failure it shows
 * the first server error. When offline, the client stays local and the detail screen opens at
 * once. The cliente field carries the saved client from enviarCliente to that callback, so the
 * callback depends on a prior successful save.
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
import solnoza.esolutions.com.solnoza.callbacks.NuevoClienteListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Cliente;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.task.TaskNuevoCliente;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NuevoClienteFragment extends Fragment implements View.OnClickListener,
        NuevoClienteListener {

    /**
     * Argument key under which the client's ruc_ci is handed to ClienteDetalleFragment.
     */
    private final String RUC_CI = "ruc_ci";
    /**
     * Set only once the form passes validation; onNuevoClienteLoaded reads its ruc_ci.
     */
    Cliente cliente;
    /**
     * Created in setupViews, so it exists only after onCreateView has run.
     */
    private ConnectionDetector mConnectionDetector;
    private CoordinatorLayout mCoordinator;

    // Controles de la vista
    private EditText rucCICliente, dvCliente;
    private EditText nombreCliente, apellidoCliente;
    private EditText nombreEmpresaCliente;
    private EditText telefonoCliente;
    private EditText direccionCliente;
    private EditText emailCliente;
    private Button guardarCliente;

    // Listeners
    private View.OnClickListener mSnackbarClickListenerSuccess = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    /**
     * The handler does nothing, so the snackbar's action button only dismisses the snackbar.
     */
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    public NuevoClienteFragment() {
        // Constructor requerido
    }

    /**
     * Valida los datos del formulario, guarda el cliente localmente y luego envía la solicitud
     * hacia el API para crear un nuevo cliente *
     */
    private void enviarCliente() {
        // Falls back to "Sin Código" when the preference is missing; the value goes to the task
        // unchanged.
        String codEmpleado = (String) MyApplication.readFromPreferences(getContext(),
                "cod_empleado", "Sin Código");
        String rucCi = rucCICliente.getText().toString();
        String dv = dvCliente.getText().toString();
        String nombre = nombreCliente.getText().toString();
        String apellido = apellidoCliente.getText().toString();
        String nombreEmpresa = nombreEmpresaCliente.getText().toString();
        String telefono = telefonoCliente.getText().toString();
        String direccion = direccionCliente.getText().toString();
        String email = emailCliente.getText().toString();
        // The name checks run in order. Any company name skips all three, otherwise both first and
        // last name are needed. With empresa empty, nombre "Ana" and apellido empty, the first
        // test fails and the second shows the last-name message.
        if(nombreEmpresa.isEmpty() && nombre.isEmpty() && apellido.isEmpty()) {
            Snackbar.make(getView(), "Debe completar Nombre de Empresa o Nombre-Apellido", Snackbar
                    .LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        }else if(nombreEmpresa.isEmpty() && !nombre.isEmpty() && apellido.isEmpty()) {
            Snackbar.make(getView(), "Debe completar Apellido del Cliente", Snackbar
                    .LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        } else if(nombreEmpresa.isEmpty() && nombre.isEmpty() && !apellido.isEmpty()) {
            Snackbar.make(getView(), "Debe completar Nombre del Cliente", Snackbar
                    .LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        } else if (telefono.isEmpty() || direccion.isEmpty() || email.isEmpty()) {
            Snackbar.make(getView(), "Los campos teléfono, dirección o " +
                    "email no pueden quedar " +
                    "vacíos", Snackbar
                    .LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        } else {
            cliente = new Cliente();
            cliente.setRucCi(rucCi);
            cliente.setDv(dv);
            cliente.setNombre(nombre);
            cliente.setApellido(apellido);
            cliente.setNombreEmpresa(nombreEmpresa);
            cliente.setDireccion(direccion);
            cliente.setTelefono(telefono);
            cliente.setEmail(email);
            // 0 marks the row as not yet sent; onNuevoClienteLoaded updates it after the server
            // accepts the client.
            cliente.setSincronizado(0);

            // The insert reports its outcome as a string. "Exito" continues, while "Duplicado" or
            // any other value only shows a message and sends nothing.
            String ready = MyApplication.getWritableDatabase().insertClientes(4, cliente, false);
            if(ready.equals("Exito")){
                // Online, navigation waits for the task's callback. Offline, the client stays
                // local and the detail screen opens right away.
                if (mConnectionDetector.isConnectingToInternet()) {
                    new TaskNuevoCliente(getActivity(), this, cliente, codEmpleado).execute();
                }else{
                    Snackbar.make(getView(), "Sin acceso a internet. Sincronizar más tarde", Snackbar
                            .LENGTH_INDEFINITE)
                            .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                            .show();
                    // Enviar al fragment de Detalles de Cliente
                    Bundle extras = new Bundle();
                    extras.putString(RUC_CI, cliente.getRucCI());
                    Fragment clienteDetalleFragment = new ClienteDetalleFragment();
                    clienteDetalleFragment.setArguments(extras);
                    replaceFragment(clienteDetalleFragment);
                }
            } else if (ready.equals("Duplicado")) {
                Snackbar.make(getView(), "Cliente duplicado", Snackbar
                        .LENGTH_INDEFINITE)
                        .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                        .show();
            } else {
                Snackbar.make(getView(), "Error desconocido al insertar", Snackbar.LENGTH_INDEFINITE)
                        .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                        .show();
            }


        }
    }

    /**
     * Needs the host activity, both for the coordinator lookup and for the connection detector.
     */
    private void setupViews(View view) {
        mCoordinator =
                (CoordinatorLayout) getActivity().findViewById(R.id.root_coordinator);

        // Controles del formulario
        rucCICliente = view.findViewById(R.id.ruc_ci_cliente);
        dvCliente = view.findViewById(R.id.dv_cliente);
        nombreCliente = view.findViewById(R.id.nombre_cliente);
        apellidoCliente = view.findViewById(R.id.apellido_cliente);
        nombreEmpresaCliente = view.findViewById(R.id.nombre_empresa);
        telefonoCliente = view.findViewById(R.id.telefono_cliente);
        direccionCliente = view.findViewById(R.id.direccion_cliente);
        emailCliente = view.findViewById(R.id.email_cliente);

        guardarCliente = view.findViewById(R.id.guardar_cliente);
        guardarCliente.setOnClickListener(this);


        mConnectionDetector = new ConnectionDetector(getActivity());
    }

    @Override
    public void onClick(View v) {
        // Only the save button is handled; any other id falls through.
        switch (v.getId()) {
            case R.id.guardar_cliente:
                enviarCliente();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_nuevo_cliente, container, false);

        // The host must be an AppCompatActivity with a support action bar, or these calls fail.
        AppCompatActivity actionBar = (AppCompatActivity) getActivity();
        actionBar.getSupportActionBar();
        actionBar.getSupportActionBar().setTitle("Servicios Especializados");
        actionBar.getSupportActionBar().setSubtitle("Creación de nuevo cliente");

        setupViews(view);

        return view;
    }

    // Callbacks
    @Override
    public void onNuevoClienteLoaded(JSONObject result) {
        // Success means the server accepted the client that enviarCliente saved locally.
        boolean success = Parser.parseSuccessJSON(result);
        if (success) {
            Show.t(getContext(), "Cliente creado exitosamente");
            // Marks the local row, found by ruc_ci, as synchronised.
            MyApplication.getWritableDatabase().updateClienteSincronizado(cliente.getRucCI());
            Snackbar.make(getView(), "Cliente creado exitosamente", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
            // Enviar al fragment de Detalles de Cliente
            Bundle extras = new Bundle();
            extras.putString(RUC_CI, cliente.getRucCI());
            Fragment clienteDetalleFragment = new ClienteDetalleFragment();
            clienteDetalleFragment.setArguments(extras);
            replaceFragment(clienteDetalleFragment);
        } else {
            try {
                // A failure reply is expected to carry an errores array, and only its first entry
                // is shown. A missing key or an empty array throws JSONException, which is only
                // logged, so no message appears.
                JSONArray errores = result.getJSONArray("errores");
                Show.m("error: " + errores.getString(0));
                Snackbar.make(getView(), errores.getString(0), Snackbar
                        .LENGTH_INDEFINITE)
                        .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                        .show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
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
