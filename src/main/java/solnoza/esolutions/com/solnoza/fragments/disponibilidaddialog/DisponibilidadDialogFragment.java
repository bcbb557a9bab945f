/*
 * Shows a dialog where the user picks a zone from a server-loaded spinner and submits an
 * availability record for the stored employee code. onCreateView binds the views with ButterKnife,
 * rebuilds the shared Retrofit interface, styles the window, wires the button and starts the zone
 * request. When zones arrive while the fragment is still added, setAdapter fills the spinner and
 * this fragment, as its item listener, keeps the chosen zone. A click checks that a named zone is
 * chosen, then enviarDisponibilidad posts a JSON body and disables the button until onResponse or
 * onFailure re-enables it. On success only the listener is told; this class does not dismiss
 * itself.
 */
package solnoza.esolutions.com.solnoza.fragments.disponibilidaddialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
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
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.models.DisponibilidadResponse;
import solnoza.esolutions.com.solnoza.models.Zona;
import solnoza.esolutions.com.solnoza.models.ZonaResponse;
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

public class DisponibilidadDialogFragment extends DialogFragment implements View.OnClickListener, Callback<DisponibilidadResponse>, AdapterView.OnItemSelectedListener {
    public interface DialogListener {
        void onFisnishDialog();
    }

    /**
     * Static, so every instance shares it; setupRetrofit replaces it on each onCreateView, and
     * both requests read it, so they can only run after a view has been created.
     */
    private static RetrofitApiInterface apiInterface;
    /**
     * Set by newInstance, or taken from the host activity in onCreate when the fragment was
     * recreated without it.
     */
    private DialogListener listener;

    private TimePickerDialog horaDesdeTimePicker, horaHastaTimePicker;

    /**
     * Written only by onItemSelected, so it stays null until the spinner has an adapter and
     * reports a selection; onClick refuses to send while it is null.
     */
    private  Zona zonaSeleccionada;
    /**
     * Sent unchanged as the "dia" field of the availability request.
     */
    private String diaSeleccionado;
    private Context context;

    private ArrayList<String> dias = new ArrayList<>();

    /**
     * Bound in onCreateView; touching it before then, or from a response after the view is gone,
     * has no button to act on.
     */
    @BindView(R.id.button_enviarDisponibilidad) Button enviarDisponibilidadView;
    @BindView(R.id.spinner_zona) Spinner spinnerZonaView;


    /**
     * Runs only after onClick has checked the zone. The request is asynchronous and this fragment
     * is its callback, so the result arrives in onResponse or onFailure.
     */
    private void enviarDisponibilidad() {
        String codEmpleado = MyApplication.readFromPreferences(context, "cod_empleado", "");
        if (codEmpleado != null) {

            JSONObject json = new JSONObject();
            try {
                // The token takes two steps: the first call's result is fed into the second, and
                // only the second result is sent.
                String token = SolnoZaUtils.obtenerSha1("", 1);
                json.put("token", SolnoZaUtils.obtenerSha1(token, 2));
                json.put("cod_empleado", codEmpleado);
                json.put("dia", diaSeleccionado);
                json.put("zona",zonaSeleccionada.getZona());
                json.put("zona_id", zonaSeleccionada.getId());

                // Disabled only after every field is in place and just before enqueueing, so a
                // second tap cannot send a duplicate while the first request is pending.
                enviarDisponibilidadView.setEnabled(false);
                apiInterface.crearDisponibilidad(json.toString())
                        .enqueue(this);
            } catch (JSONException e) {
                // A JSON error leaves the request unsent and the button still enabled, because
                // disabling comes after the last put.
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the same token and employee code body as the send request. Only a successful reply
     * with at least one zone fills the spinner; on failure or an empty list the spinner keeps no
     * adapter, so zonaSeleccionada stays null and onClick shows the incomplete-data toast.
     */
    private void getZonas() {
        String codEmpleado = MyApplication.readFromPreferences(context, "cod_empleado", "");
        JSONObject json = new JSONObject();
        try {
            String token = SolnoZaUtils.obtenerSha1("", 1);
            json.put("token", SolnoZaUtils.obtenerSha1(token, 2));
            json.put("cod_empleado", codEmpleado);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiInterface.getZonas(json.toString())
                .enqueue(new Callback<ZonaResponse>() {
                    @Override
                    public void onResponse(Call<ZonaResponse> call, Response<ZonaResponse> response) {
                        if(response.body() != null && response.body().isExito()){
                            List<Zona> datosZonas = response.body().getDatosZonas();

                            if (datosZonas != null && datosZonas.size() > 0) {
                                // The reply can arrive after the fragment was removed, when its
                                // context and views should no longer be used.
                                if (isAdded()) {
                                        setAdapter((ArrayList<Zona>) datosZonas);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ZonaResponse> call, Throwable t) {

                    }
                });
    }


    /**
     * Listener and context go into plain fields, not arguments, so they are lost when the system
     * recreates the fragment; onCreate recovers them.
     */
    public static DisponibilidadDialogFragment newInstance(Context context, DialogListener listener) {
        DisponibilidadDialogFragment frag = new DisponibilidadDialogFragment();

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
     * The spinner shows each Zona through its toString(). A Spinner normally reports its initial
     * selection too, so the first zone usually becomes zonaSeleccionada without a tap.
     */
    private void setAdapter(ArrayList<Zona> zonas) {
        ArrayAdapter<Zona> adapter = new ArrayAdapter<Zona>(context, android.R.layout.simple_spinner_item, zonas);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerZonaView.setAdapter(adapter);
        spinnerZonaView.setOnItemSelectedListener(this);
    }



    private void setupRetrofit() {
        Retrofit retrofit = RetrofitApiClient.getClient(true);
        apiInterface = retrofit.create(RetrofitApiInterface.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_enviarDisponibilidad:
                // Rejects both a missing zone and a zone whose name is empty, for example a zone
                // whose getZona() returns "".
                if(zonaSeleccionada == null || TextUtils.isEmpty(zonaSeleccionada.getZona())) {
                    Toast.makeText(context, "Debes completar todos los datos", Toast.LENGTH_SHORT).show();
                }else{
                    enviarDisponibilidad();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_disponibilidad_dialog, container, false);

        ButterKnife.bind(this, root);

        setupRetrofit();

        // A transparent window background lets only the layout's own background show; onStart sets
        // it again.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Resizes the window instead of covering it when the soft keyboard opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        enviarDisponibilidadView.setOnClickListener(this);
        getZonas();

        return root;
    }

    /**
     * Re-enables the button so the user can retry after a network or parsing failure.
     */
    @Override
    public void onFailure(Call<DisponibilidadResponse> call, Throwable t) {
        enviarDisponibilidadView.setEnabled(true);
        Toast.makeText(context, "No se recibe respuesta del servidor. Contacte con el administrador.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<DisponibilidadResponse> call, Response<DisponibilidadResponse> response) {
        enviarDisponibilidadView.setEnabled(true);
        DisponibilidadResponse disponibilidad = response.body();

        Log.d("Disponibilidad Dialog", "onResponse: " + new Gson().toJson(disponibilidad));

        // With a body whose isExito() is true the listener is notified; with errors only the first
        // is shown, e.g. a list of two messages toasts just the first. A null body, as on an HTTP
        // error, or a failed body without errors shows nothing.
        if (disponibilidad != null && disponibilidad.isExito()) {

            listener.onFisnishDialog();

        } else if (disponibilidad != null && disponibilidad.getErrores() != null && disponibilidad.getErrores().size() > 0) {
            String error = disponibilidad.getErrores().get(0);
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sets the size here because the dialog's window exists by onStart: full width, height fitted
     * to content.
     */
    @Override
    public void onStart() {
        super.onStart();
        // safety check
        Dialog dialog = getDialog();

        // getDialog() is null when the fragment is shown as a plain embedded fragment rather than
        // as a dialog.
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The local variable shadows the field; the next line stores it.
        Zona zonaSeleccionada = (Zona) parent.getItemAtPosition(position);

        this.zonaSeleccionada = zonaSeleccionada;
    }

    /**
     * Left empty, so the last chosen zone stays selected.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
