/*
 * Shows a dialog for claiming a pending worked hour. A network call fills a spinner with the
 * contract locations of the employee stored in preferences. Two read-only fields open 24-hour time
 * pickers, and the send button posts the chosen location, the comment, and the original and new
 * hours for the pending hour's id. Both requests go through the static Retrofit interface, which
 * onCreateView sets up before getContratos runs. Each claim's outcome (server data, server error
 * or transport failure) reaches DialogListener.onFisnishDialog with a TRUE or FALSE flag. The date
 * and pending hour survive recreation through the saved-state Bundle.
 */
package solnoza.esolutions.com.solnoza.fragments.reclamodialog;

import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.models.ContratosOperatioResponse;
import solnoza.esolutions.com.solnoza.models.ContratosResponse;
import solnoza.esolutions.com.solnoza.models.DetalleHoraPendiente;
import solnoza.esolutions.com.solnoza.models.ReclamarHorasResponse;
import solnoza.esolutions.com.solnoza.models.UbicacionContrato;
import solnoza.esolutions.com.solnoza.network.RetrofitApiClient;
import solnoza.esolutions.com.solnoza.network.RetrofitApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static solnoza.esolutions.com.solnoza.extras.SolnoZaUtils.obtenerSha1;
import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

/**
 * Acts as its own click, spinner-selection and claim-response callback, so one instance handles
 * the whole form and its answer.
 */
public class ReclamoPendienteDialogFragment extends DialogFragment implements View.OnClickListener, Callback<ReclamarHorasResponse>, AdapterView.OnItemSelectedListener {

    /**
     * Static, so every instance shares one interface; setupRetrofit replaces it each time a view
     * is created.
     */
    private static RetrofitApiInterface apiInterface;

    @BindView(R.id.fecha_reclamo_pendiente)
    TextView fechaReclamoView;

    /**
     * Claim date shown in the header and sent unchanged as the claim's fecha; kept across
     * recreation under the key fecha.
     */
    private String fecha;

    private Context context;

    @BindView(R.id.comentario_reclamo_pendiente)
    EditText comentarioView;

    @BindView(R.id.enviar_reclamo_pendiente)
    Button enviarReclamoView;

    @BindView(R.id.horario_entrada_pendiente)
    EditText horarioEntradaView;

    @BindView(R.id.horario_salida_pendiente)
    EditText horarioSalidaView;

    @BindView(R.id.spinner_contrato)
    Spinner contratoView;

    /**
     * Receives the outcome of each claim. After recreation it is the parent fragment, which must
     * implement DialogListener or the cast in onCreate fails.
     */
    private DialogListener listener;

    /**
     * Last location picked in the spinner. It is null until the first selection, and a claim is
     * refused while it is null.
     */
    private UbicacionContrato ubicacionContratoSeleccionado;

    /**
     * Pending hour being claimed; its id and original entry and exit hours go into the request. It
     * is saved as Gson JSON because the Bundle holds it as a String.
     */
    private DetalleHoraPendiente horaPendiente;

    //Horario
    private TimePickerDialog horarioEntradaTimePicker;
    private TimePickerDialog horarioSalidaTimePicker;
    private SimpleDateFormat dateFormatter;


    /**
     * The values are stored straight into fields. After recreation onCreate takes the parent
     * fragment as listener and the activity as context, and restores the date and pending hour.
     */
    public static ReclamoPendienteDialogFragment newInstance(Context context, DialogListener listener, DetalleHoraPendiente horaPendiente, String fecha) {
        ReclamoPendienteDialogFragment fragment = new ReclamoPendienteDialogFragment();
        fragment.listener = listener;
        fragment.context = context;
        fragment.fecha = fecha;
        fragment.horaPendiente = horaPendiente;

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            // After recreation the fields are empty; the hosting fragment is the parent.
            listener = (DialogListener) getParentFragment();
        }
        if (context == null) {
            context = getActivity();
        }
        // Only a recreated instance gets a Bundle; the values saved in onSaveInstanceState then
        // replace whatever the fields hold.
        if (savedInstanceState != null) {
            fecha = savedInstanceState.getString("fecha");
            // A null pending hour was written by Gson as the JSON null, which reads back as null
            // here.
            horaPendiente = new Gson().fromJson(savedInstanceState.getString("horaPendiente"), DetalleHoraPendiente.class);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("fecha", fecha);
        outState.putString("horaPendiente", new Gson().toJson(horaPendiente));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reclamo_pendiente_dialog, container, false);
        // Binding must come before any use of the annotated views below;
        // ReclamoPendienteDialogFragment_ViewBinding assigns them.
        ButterKnife.bind(this, view);

        //Horario
        horarioEntradaView.setInputType(InputType.TYPE_NULL);
        // TYPE_NULL keeps the keyboard from opening, so a time is entered only through the picker
        // that a click on the field opens.
        horarioEntradaView.setOnClickListener(this);

        horarioSalidaView.setInputType(InputType.TYPE_NULL);
        horarioSalidaView.setOnClickListener(this);

        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        // The pickers must exist before the time fields can be clicked, since onClick shows them
        // directly.
        setDateTimeField();

        // Sets the static interface before getContratos below enqueues its request.
        setupRetrofit();

        Window window = getDialog().getWindow();

        // The transparent window background lets the layout's own shape show; ADJUST_RESIZE
        // shrinks the window when the keyboard opens for the comment.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //validar que existe hora pendiente
        if (horaPendiente == null) {
            // A missing pending hour is reported as a failure through the listener; the view is
            // still built and returned afterwards.
            listener.onFisnishDialog("Conflito al procesar hora", "", "", "", "", "", FALSE);
        }


        fechaReclamoView.setText(fecha);
        enviarReclamoView.setOnClickListener(this);


        getContratos();

        return view;
    }

    /**
     * Loads the employee's contracts and fills the spinner with the locations of the first
     * contract only. An unsuccessful, null or empty answer leaves the spinner empty without a
     * message.
     */
    private void getContratos() {

        // An employee code missing from preferences is sent as an empty string.
        String codEmpleado = MyApplication.readFromPreferences(context, "cod_empleado", "");

        JSONObject jsonBody = new JSONObject();

        try {
            // The token comes from two nested obtenerSha1 calls and is computed the same way for
            // both requests in this class.
            jsonBody.put("token", obtenerSha1(obtenerSha1("", 1), 2));
            jsonBody.put("cod_empleado", codEmpleado);

        } catch (JSONException e) {
            // A JSONException here leaves the body partly filled, and the request is still sent.
            e.printStackTrace();
        }


        Call<ContratosOperatioResponse> response = apiInterface.getContratosUsuario(jsonBody.toString());

        response.enqueue(new Callback<ContratosOperatioResponse>() {
            @Override
            public void onResponse(Call<ContratosOperatioResponse> call, Response<ContratosOperatioResponse> response) {

                if (response.body() != null && response.body().getExito()) {

                    ArrayList<ContratosResponse> contratosList = (ArrayList<ContratosResponse>) response.body().getDatos();

                    if (contratosList != null) {

                        ContratosResponse contratosResponse = null;

                        if (contratosList.size() > 0) {
                            contratosResponse = contratosList.get(0);

                            ArrayList<UbicacionContrato> listaContrato = contratosResponse.getUbicacionesList();

                            // isAdded stops the adapter from being set when the answer arrives
                            // after the dialog is gone and its context and spinner may no longer
                            // be usable.
                            if (isAdded()) {
                                setAdapter(listaContrato);
                            }
                        }
                    }

                }
            }

            // A failed request leaves the spinner without items and says so.
            @Override
            public void onFailure(Call<ContratosOperatioResponse> call, Throwable t) {
                if (isAdded()) {
                    Toast.makeText(context,"No se pudo cargar la lista de contratos",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds and sends the claim. A cedula missing from preferences ends the method silently, and
     * a missing location ends it with a toast. onClick has already checked that both new hours are
     * filled in.
     */
    private void reclamarHorasProcesadas() {

        String cedula = MyApplication.readFromPreferences(context, "cedula", null);

        if (cedula != null) {
            String reclamo = comentarioView.getText().toString();
            String hEntrada = horarioEntradaView.getText().toString();
            String hSalida = horarioSalidaView.getText().toString();

            // With no location selected the claim is not sent.
            String nombreContrato = "";

            if (ubicacionContratoSeleccionado != null) {
                nombreContrato = ubicacionContratoSeleccionado.getNombreLugar();
            } else {
                Toast.makeText(context, "No se puede enviar un reclamo sin seleccionar un contrato", Toast.LENGTH_SHORT).show();
                return;
            }

            JSONObject jsonObject = new JSONObject();

            try {

                jsonObject.put("token", obtenerSha1(obtenerSha1("", 1), 2));
                jsonObject.put("cod_contrato", ubicacionContratoSeleccionado.getCodContrato());
                // horaPendiente must be non-null here, since its id and original hours are read
                // for the request.
                jsonObject.put("id", horaPendiente.getId());
                jsonObject.put("contrato", nombreContrato);
                jsonObject.put("cedula", cedula);
                jsonObject.put("reclamo", reclamo);
                jsonObject.put("fecha", fecha);
                jsonObject.put("HE", horaPendiente.getHoraEntrada()); // Hora Con Error Procesada
                jsonObject.put("HS", horaPendiente.getHoraSalida()); // Hora Con Error Procesada
                jsonObject.put("HE_Nueva", hEntrada); // Hora Nueva
                jsonObject.put("HS_Nueva", hSalida); // Hora Nueva

                //deshabilitar botón de envio
                enviarReclamoView.setEnabled(false);

                // The button is disabled only after every put has succeeded, so a JSONException
                // leaves it enabled and sends nothing. Otherwise it is re-enabled in onResponse or
                // onFailure.
                Call<ReclamarHorasResponse> response = apiInterface.reclarHorasPendientes(jsonObject.toString());
                // This fragment is the callback, so the answer lands in onResponse or onFailure
                // below.
                response.enqueue(this);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Each location is shown by its toString. The spinner's first automatic selection calls
     * onItemSelected and sets ubicacionContratoSeleccionado; an empty list selects nothing, so the
     * field stays null.
     */
    private void setAdapter(ArrayList<UbicacionContrato> ubicaciones) {

        ArrayAdapter<UbicacionContrato> contratosAdapter = new ArrayAdapter<UbicacionContrato>(context, android.R.layout.simple_spinner_item, ubicaciones);
        contratosAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        contratoView.setAdapter(contratosAdapter);

        contratoView.setOnItemSelectedListener(this);
    }

    /**
     * Creates both pickers once per view, each starting at the device's current hour and minute in
     * 24-hour mode. They write the chosen time zero-padded, so hour 7 and minute 5 become 07:05.
     */
    private void setDateTimeField() {
        Calendar newCalendar = Calendar.getInstance();

        final int SYSTEM_HOUR = newCalendar.get(Calendar.HOUR_OF_DAY);
        final int SYSTEM_MINUTE = newCalendar.get(Calendar.MINUTE);

        horarioSalidaTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                horarioSalidaView.setText(String.format("%02d:%02d", hourOfDay, minute));

            }

        }, SYSTEM_HOUR, SYSTEM_MINUTE, true);

        horarioEntradaTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                horarioEntradaView.setText(String.format("%02d:%02d", hourOfDay, minute));

            }

        }, SYSTEM_HOUR, SYSTEM_MINUTE, true);
    }


    private void setupRetrofit() {
        apiInterface = RetrofitApiClient.getClient(true).create(RetrofitApiInterface.class);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by id for the three views registered in onCreateView. The send button
        // proceeds only when both time fields hold text.
        switch (v.getId()) {
            case R.id.horario_entrada_pendiente:
                horarioEntradaTimePicker.show();
                break;
            case R.id.horario_salida_pendiente:
                horarioSalidaTimePicker.show();
                break;
            case R.id.enviar_reclamo_pendiente:

                String entrada = horarioEntradaView.getText().toString();
                String salida = horarioSalidaView.getText().toString();

                if (!TextUtils.isEmpty(entrada) && !TextUtils.isEmpty(salida)) {
                    reclamarHorasProcesadas();
                } else {
                    Toast.makeText(context, "No se puede enviar un reclamo sin las horas de entrada y salida", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * Reads the form when the answer arrives, so the listener gets any edits made while the
     * request was pending. Success passes the first entry of datos, or a default message.
     * Otherwise it passes the first entry of errores, or a generic message when Retrofit gives no
     * body, as it does for non-2xx answers.
     */
    @Override
    public void onResponse(Call<ReclamarHorasResponse> call, Response<ReclamarHorasResponse> response) {

        final String comentario = comentarioView.getText().toString();
        final String nuevaEntrada = horarioEntradaView.getText().toString();
        final String nuevaSalida = horarioSalidaView.getText().toString();

        String nombreContrato = "";

        if (ubicacionContratoSeleccionado != null) {
            nombreContrato = ubicacionContratoSeleccionado.getNombreLugar();
        }

        // Re-enabling before the listener call lets another claim be sent if the dialog is still
        // shown.
        enviarReclamoView.setEnabled(true);

        ReclamarHorasResponse reclamarHorasResponse = response.body();

        //valida que exista
        if (reclamarHorasResponse != null && reclamarHorasResponse.isExito()) {

            if (reclamarHorasResponse.getDatos() != null && reclamarHorasResponse.getDatos().size() > 0) {
                // Only the first element is shown.
                String resultado = reclamarHorasResponse.getDatos().get(0);

                listener.onFisnishDialog(resultado, nombreContrato, comentario, fecha, nuevaEntrada, nuevaSalida, TRUE);
            } else {
                listener.onFisnishDialog("Reclamo enviado correctamente", nombreContrato, comentario, fecha, nuevaEntrada, nuevaSalida, TRUE);
            }
        } else {

            if (reclamarHorasResponse != null && reclamarHorasResponse.getErrores() != null && reclamarHorasResponse.getErrores().size() > 0) {
                String error = reclamarHorasResponse.getErrores().get(0);

                listener.onFisnishDialog(error, nombreContrato, comentario, fecha, nuevaEntrada, nuevaSalida, FALSE);
            } else {
                listener.onFisnishDialog("Conflito al obtener mensaje de error. Contacte con el Administrador.", nombreContrato, comentario, fecha, nuevaEntrada, nuevaSalida, FALSE);
            }

        }

    }

    /**
     * A transport failure passes the Throwable's message, which may be null, as the result, with
     * estado FALSE.
     */
    @Override
    public void onFailure(Call<ReclamarHorasResponse> call, Throwable t) {

        String comentario = comentarioView.getText().toString();
        String nuevaEntrada = horarioEntradaView.getText().toString();
        String nuevaSalida = horarioSalidaView.getText().toString();

        String nombreContrato = "";

        if (ubicacionContratoSeleccionado != null) {
            nombreContrato = ubicacionContratoSeleccionado.getNombreLugar();
        }

        enviarReclamoView.setEnabled(true);

        listener.onFisnishDialog(t.getMessage(), nombreContrato, comentario, fecha, nuevaEntrada, nuevaSalida, FALSE);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stores the item itself, so the claim reads its name and contract code at send time.
        ubicacionContratoSeleccionado = (UbicacionContrato) parent.getItemAtPosition(position);
    }

    /**
     * Leaves the previous selection in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Implemented by the host to show the outcome. estado is TRUE only when the server's answer
     * reports exito.
     */
    public interface DialogListener {
        void onFisnishDialog(String resultado, String contrato, String reclamo, String fecha, String hEntrada, String hSalida, Boolean estado);
    }
}
