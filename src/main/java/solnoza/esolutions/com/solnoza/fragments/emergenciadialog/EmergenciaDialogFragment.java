/*
 * Shows a dialog for adding an emergency contact: a name and a phone typed into view-binding
 * fields, plus a relationship picked from a spinner loaded from the server. onCreateView inflates
 * the generated binding, rebuilds the shared Retrofit interface, styles the window, wires the
 * button and requests the relationships. A successful, non-empty reply fills the spinner, whose
 * listener keeps relacionSeleccionada. The button checks all three values, then enviarEmergencia
 * posts a JSON body and keeps the button disabled until onResponse or onFailure. On success only
 * the listener is notified.
 */
package solnoza.esolutions.com.solnoza.fragments.emergenciadialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;

import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.databinding.FragmentEmergenciaDialogBinding;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.models.EmergenciaResponse;
import solnoza.esolutions.com.solnoza.models.Relacion;
import solnoza.esolutions.com.solnoza.models.RelacionResponse;
import solnoza.esolutions.com.solnoza.network.RetrofitApiClient;
import solnoza.esolutions.com.solnoza.network.RetrofitApiInterface;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EmergenciaDialogFragment extends DialogFragment implements Callback<EmergenciaResponse> {
    public interface DialogListener {
        void onFisnishDialog();
    }

    /**
     * Set in onCreateView; every view access goes through it, so nothing that touches views can
     * run before that.
     */
    private FragmentEmergenciaDialogBinding binding;

    /**
     * Static and shared by all instances; setupRetrofit replaces it on each onCreateView, before
     * getRelaciones uses it.
     */
    private static RetrofitApiInterface apiInterface;
    private DialogListener listener;

    /**
     * Written only by the spinner listener, so it stays null until relationships load and a
     * selection is reported.
     */
    private Relacion relacionSeleccionada;
    private Context context;



    /**
     * Reads name and phone as they are at send time; the click handler has already ensured
     * relacionSeleccionada is non-null.
     */
    private void enviarEmergencia() {
        String codEmpleado = MyApplication.readFromPreferences(context, "cod_empleado", "");
        if (codEmpleado != null) {

            JSONObject json = new JSONObject();
            try {
                // Two-step token: the first result is fed into the second call and only the second
                // is sent.
                String token = SolnoZaUtils.obtenerSha1("", 1);
                json.put("token", SolnoZaUtils.obtenerSha1(token, 2));
                json.put("cod_empleado", codEmpleado);
                json.put("nombre", binding.emergenciaNombre.getText().toString());
                json.put("telefono", binding.emergenciaTelefono.getText().toString());
                json.put("relacion_id", relacionSeleccionada.getId());

                // Disabled just before enqueueing so repeated taps cannot send duplicates while
                // the request is pending.
                binding.buttonEmergenciaAgregar.setEnabled(false);
                apiInterface.crearEmergencia(json.toString())
                        .enqueue(this);
            } catch (JSONException e) {
                // A JSON error leaves the request unsent and the button enabled, since disabling
                // comes after the last put.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same token and employee code body as the send request. On failure or an empty list the
     * spinner keeps no adapter, so the button keeps rejecting input.
     */
    private void getRelaciones() {
        String codEmpleado = MyApplication.readFromPreferences(context, "cod_empleado", "");
        JSONObject json = new JSONObject();
        try {
            String token = SolnoZaUtils.obtenerSha1("", 1);
            json.put("token", SolnoZaUtils.obtenerSha1(token, 2));
            json.put("cod_empleado", codEmpleado);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiInterface.getRelaciones(json.toString())
                .enqueue(new Callback<RelacionResponse>() {
                    @Override
                    public void onResponse(Call<RelacionResponse> call, Response<RelacionResponse> response) {
                        if(response.body() != null && response.body().isExito()){
                            List<Relacion> datosRelaciones = response.body().getDatosRelaciones();

                            if (datosRelaciones != null && datosRelaciones.size() > 0) {
                                // Skips filling the spinner when the reply arrives after the
                                // fragment was removed.
                                if (isAdded()) {
                                    setAdapter((ArrayList<Relacion>) datosRelaciones);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RelacionResponse> call, Throwable t) {

                    }
                });
    }


    /**
     * Listener and context are stored in plain fields, not arguments, so recreation loses them;
     * onCreate takes them from the host activity.
     */
    public static EmergenciaDialogFragment newInstance(Context context, EmergenciaDialogFragment.DialogListener listener) {
        EmergenciaDialogFragment frag = new EmergenciaDialogFragment();

        frag.listener = listener;
        frag.context = context;
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast below throws ClassCastException if the host activity does not implement
        // DialogListener.
        if (listener == null) {
            // After recreation the fields are empty; the activity that showed the dialog is the listener.
            listener = (DialogListener) getActivity();
            context = getActivity();
        }
    }

    /**
     * The spinner shows each Relacion through its toString(); the inner listener only records the
     * chosen item and ignores an empty selection.
     */
    private void setAdapter(ArrayList<Relacion> relaciones) {
        ArrayAdapter<Relacion> adapter = new ArrayAdapter<Relacion>(context, android.R.layout.simple_spinner_item, relaciones);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerRelacion.setAdapter(adapter);
        binding.spinnerRelacion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Relacion relacion = (Relacion)adapterView.getItemAtPosition(i);
                relacionSeleccionada = relacion;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    private void setupListener() {
        binding.buttonEmergenciaAgregar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four checks must pass: for example, a filled name with an empty phone, or no
                // relationship chosen yet, only shows the toast.
                if (TextUtils.isEmpty(binding.emergenciaNombre.getText().toString())
                        || TextUtils.isEmpty(binding.emergenciaTelefono.getText().toString())
                        || relacionSeleccionada == null
                        || TextUtils.isEmpty(relacionSeleccionada.getNombre())) {
                    Toast.makeText(context, "Debes completar todos los datos", Toast.LENGTH_SHORT).show();
                }else{
                    enviarEmergencia();
                }
            }
        });

    }

    private void setupRetrofit() {
        Retrofit retrofit = RetrofitApiClient.getClient(true);
        apiInterface = retrofit.create(RetrofitApiInterface.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEmergenciaDialogBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        setupRetrofit();

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Resizes the window when the keyboard opens for the two text fields, so they stay
        // visible.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setupListener();
        getRelaciones();
        return root;
    }

    /**
     * Re-enables the button so the user can retry after a network or parsing failure.
     */
    @Override
    public void onFailure(Call<EmergenciaResponse> call, Throwable t) {
        binding.buttonEmergenciaAgregar.setEnabled(true);
        Toast.makeText(context, "No se recibe respuesta del servidor. Contacte con el administrador.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<EmergenciaResponse> call, Response<EmergenciaResponse> response) {
        // Re-enabled whatever the outcome, so a rejected contact can be corrected and sent again.
        binding.buttonEmergenciaAgregar.setEnabled(true);
        EmergenciaResponse emergencia = response.body();

        Log.d("Emergencia Dialog", "onResponse: " + new Gson().toJson(emergencia));

        // With a body whose isExito() is true the listener is notified; with errors only the first
        // one is toasted. A null body, as on an HTTP error, or a failed body without errors shows
        // nothing.
        if (emergencia != null && emergencia.isExito()) {

            listener.onFisnishDialog();

        } else if (emergencia != null && emergencia.getErrores() != null && emergencia.getErrores().size() > 0) {
            String error = emergencia.getErrores().get(0);
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        }
    }

}
