/*
 * Shows one ReclamosUbicacion claim (date, original entry and exit times, name) with its contract,
 * and lets the user accept or reject it. The user can optionally edit up to four entry/exit time
 * pairs through time pickers and optionally pick another Fiscal from a list loaded from the
 * server. onCreateView binds the views, builds the pickers and the Retrofit interface, fills the
 * form and requests the fiscales; the accept and reject buttons go to gestionarReclamo, which
 * posts a JSON body with this fragment as the callback. onResponse and onFailure read the form
 * back and hand it, with a message and a success flag, to the DialogListener. The claim and
 * contract survive recreation as saved-state strings, while listener and context are re-derived in
 * onCreate.
 */
package solnoza.esolutions.com.solnoza.fragments.marcacion_horas.gestionarreclamos;

import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.models.Fiscal;
import solnoza.esolutions.com.solnoza.models.FiscalesResponse;
import solnoza.esolutions.com.solnoza.models.GuardarReclamoResponse;
import solnoza.esolutions.com.solnoza.models.ReclamosUbicacion;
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

/**
 * The fragment is its own click listener for the time fields and buttons, its own spinner
 * listener, and the Retrofit callback for the save request, so all three flows share the fields
 * below.
 */
public class GestionarReclamoDialogFragment extends DialogFragment implements View.OnClickListener,
        Spinner.OnItemSelectedListener, Callback<GuardarReclamoResponse> {

    /**
     * Set by newInstance or restored from the saved-state bundle; when it is null, onCreateView
     * reports an error and skips the rest of its setup.
     */
    private ReclamosUbicacion reclamoUbicacion;

    @BindView(R.id.fecha_gestion_reclamo)
    TextView fechaReclamoView;

    @BindView(R.id.checkBox_reasignar_fiscal_reclamo)
    CheckBox reasignarFiscalCheckBox;

    @BindView(R.id.checkBox_editar_horas_reclamo)
    CheckBox editarCheckBox;

    @BindView(R.id.contrato_gestion_nombre)
    TextView nombrePersonaView;

    @BindView(R.id.contrato_gestion_reclamo)
    TextView contratoView;

    /**
     * Shows the claim's original entry time; the matching original values are sent as HE_operario
     * and HS_operario.
     */
    @BindView(R.id.horario_entrada_pendiente)
    EditText horarioEntradaView;

    @BindView(R.id.horario_salida_pendiente)
    EditText horarioSalidaView;


    /**
     * First editable entry time, prefilled with the original entry time in onCreateView. Its input
     * type is cleared so a tap opens the picker below instead of a keyboard.
     */
    @BindView(R.id.horario_entrada_reclamo_editado)
    EditText horarioEntradaEditadoView;
    /**
     * Built in setDateTimeField and null until onCreateView has run; picking a time writes it into
     * the field above.
     */
    private TimePickerDialog horarioEntradaTimePicker;

    /**
     * Pairs two to four are not prefilled by this code; their text is sent as HE2..HE4 and
     * HS2..HS4 whatever it holds.
     */
    @BindView(R.id.horario_entrada_reclamo_editado_2)
    EditText horarioEntrada2EditadoView;
    private TimePickerDialog horarioEntrada2TimePicker;

    @BindView(R.id.horario_entrada_reclamo_editado_3)
    EditText horarioEntrada3EditadoView;
    private TimePickerDialog horarioEntrada3TimePicker;

    @BindView(R.id.horario_entrada_reclamo_editado_4)
    EditText horarioEntrada4EditadoView;
    private TimePickerDialog horarioEntrada4TimePicker;

    @BindView(R.id.horario_salida_reclamo_editado)
    EditText horarioSalidaEditadoView;
    private TimePickerDialog horarioSalidaTimePicker;


    @BindView(R.id.horario_salida_reclamo_editado_2)
    EditText horarioSalida2EditadoView;
    private TimePickerDialog horarioSalida2TimePicker;

    @BindView(R.id.horario_salida_reclamo_editado_3)
    EditText horarioSalida3EditadoView;
    private TimePickerDialog horarioSalida3TimePicker;

    @BindView(R.id.horario_salida_reclamo_editado_4)
    EditText horarioSalida4EditadoView;
    private TimePickerDialog horarioSalida4TimePicker;

    /**
     * Free text sent as "observacion" and passed back to the listener.
     */
    @BindView(R.id.observacion_reclamo)
    EditText observacionReclamoView;

    @BindView(R.id.aceptar_reclamo)
    Button aceptarReclamoButton;

    @BindView(R.id.rechazar_reclamo)
    Button rechazarReclamoButton;

    /**
     * Its visibility is switched together with the spinner by the reassignment checkbox.
     */
    @BindView(R.id.titulo_reasignar)
    TextView tituloReasignarView;

    /**
     * Gets its adapter only after the fiscales request succeeds with a non-empty list.
     */
    @BindView(R.id.spinner_fiscales_reasignados)
    Spinner fiscalesSpinner;

    /**
     * Static, so every instance shares one interface; setupRetrofit replaces it on each
     * onCreateView.
     */
    private static RetrofitApiInterface apiInterface;
    /**
     * Used to read preferences and to build the spinner adapter; it falls back to the activity
     * after recreation.
     */
    private Context context;

    /**
     * Receives every outcome: missing claim, save success, server error and network failure.
     */
    private DialogListener listener;
    /**
     * Stays null until a button is pressed, then holds the last choice; it is forwarded in the
     * callbacks.
     */
    private Boolean reclamoAceptado;
    private String contrato;
    /**
     * Last spinner choice; gestionarReclamo uses it only while the reassignment checkbox is
     * checked.
     */
    private Fiscal fiscalSeleccionado;

    private SimpleDateFormat dateFormatter;

    /**
     * The arguments go straight into fields rather than into the arguments bundle. Only claim and
     * contract are written to saved state, so listener and context are re-derived in onCreate
     * after recreation.
     */
    public static GestionarReclamoDialogFragment newInstance(Context context, DialogListener listener,
                                                             ReclamosUbicacion reclamoUbicacion,  String contrato) {
        GestionarReclamoDialogFragment frag = new GestionarReclamoDialogFragment();
        frag.listener = listener;
        frag.context = context;
        frag.reclamoUbicacion = reclamoUbicacion;
        frag.contrato = contrato;
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            // After recreation the fields are empty; the hosting fragment is the parent.
            listener = (DialogListener) getParentFragment();
        }
        // The activity stands in for the context that newInstance supplied.
        if (context == null) {
            context = getActivity();
        }
        // The bundle is non-null only on recreation; it holds the Gson JSON and contract written
        // by onSaveInstanceState.
        if (savedInstanceState != null) {
            reclamoUbicacion = new Gson().fromJson(savedInstanceState.getString("reclamoUbicacion"), ReclamosUbicacion.class);
            contrato = savedInstanceState.getString("contrato");
        }
    }

    /**
     * Gson writes a null claim as "null", which fromJson reads back as null, so a missing claim
     * stays missing after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("reclamoUbicacion", new Gson().toJson(reclamoUbicacion));
        outState.putString("contrato", contrato);
    }

    /**
     * One callback for every outcome. The arguments come in a fixed order: message, success flag,
     * date, original entry and exit, first edited pair, observation, the reassign, edit and
     * accepted flags, then pairs two to four, alternating entry and exit.
     */
    public interface DialogListener {
        void onFisnishDialog(String mensaje, boolean success, String fecha, String horaEntrada, String horaSalida,
                             String horaEntradaEditado, String horaSalidaEditado, String observacion,
                             Boolean cambioFiscal, Boolean editarHoras, Boolean reclamoAceptado,
                             String horaEntradaEditado2, String horarioSalidaEditado2,
                             String horaEntradaEditado3, String horarioSalidaEditado3,
                             String horaEntradaEditado4, String horarioSalidaEditado4);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The adapter set in setAdapter holds Fiscal objects, so the cast matches what the spinner
        // holds.
        this.fiscalSeleccionado = (Fiscal) adapterView.getItemAtPosition(i);
    }

    /**
     * Leaves the previous selection in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Each time field opens its own picker from setDateTimeField, so those pickers must exist
     * before any click; the two buttons start the save with the accept flag true or false.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.horario_entrada_reclamo_editado: {
                horarioEntradaTimePicker.show();
                break;
            }
            case R.id.horario_salida_reclamo_editado: {
                horarioSalidaTimePicker.show();
                break;
            }

            case R.id.horario_salida_reclamo_editado_2: {
                horarioSalida2TimePicker.show();
                break;
            }

            case R.id.horario_entrada_reclamo_editado_2: {
                horarioEntrada2TimePicker.show();
                break;
            }

            case R.id.horario_salida_reclamo_editado_3: {
                horarioSalida3TimePicker.show();
                break;
            }

            case R.id.horario_entrada_reclamo_editado_3: {
                horarioEntrada3TimePicker.show();
                break;
            }

            case R.id.horario_salida_reclamo_editado_4: {
                horarioSalida4TimePicker.show();
                break;
            }

            case R.id.horario_entrada_reclamo_editado_4: {
                horarioEntrada4TimePicker.show();
                break;
            }
            case R.id.aceptar_reclamo: {
                gestionarReclamo(true);
                break;
            }
            case R.id.rechazar_reclamo: {
                gestionarReclamo(false);
                break;
            }
        }
    }

    /**
     * Order matters. Binding must happen before any view is touched, the pickers before a field
     * can be clicked, and setupRetrofit before getFiscales or a button press uses apiInterface.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gestionar_reclamo_dialog, container, false);
        ButterKnife.bind(this, rootView);

        // TYPE_NULL keeps the soft keyboard away, so these fields get text only from a picker or
        // from the prefill.
        horarioEntradaEditadoView.setInputType(InputType.TYPE_NULL);
        horarioEntradaEditadoView.setOnClickListener(this);
        horarioSalidaEditadoView.setInputType(InputType.TYPE_NULL);
        horarioSalidaEditadoView.setOnClickListener(this);
        horarioEntrada2EditadoView.setInputType(InputType.TYPE_NULL);
        horarioEntrada2EditadoView.setOnClickListener(this);
        horarioSalida2EditadoView.setInputType(InputType.TYPE_NULL);
        horarioSalida2EditadoView.setOnClickListener(this);
        horarioEntrada3EditadoView.setInputType(InputType.TYPE_NULL);
        horarioEntrada3EditadoView.setOnClickListener(this);
        horarioSalida3EditadoView.setInputType(InputType.TYPE_NULL);
        horarioSalida3EditadoView.setOnClickListener(this);
        horarioEntrada4EditadoView.setInputType(InputType.TYPE_NULL);
        horarioEntrada4EditadoView.setOnClickListener(this);
        horarioSalida4EditadoView.setInputType(InputType.TYPE_NULL);
        horarioSalida4EditadoView.setOnClickListener(this);

        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        setDateTimeField();

        setupRetrofit();

        // getDialog() is only non-null when the fragment is shown as a dialog; the transparent
        // window lets the layout's own background show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Lets the window shrink when the keyboard opens, for example while typing the
        // observation.
        getDialog().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // With no claim it reports the message with success true and empty values, then returns
        // before the buttons, the checkboxes and the fiscales request are set up.
        if (reclamoUbicacion == null) {
            listener.onFisnishDialog(
                    "No se pudo obtener el reclamo. Contactar con el administrdor.",
                    true, "", "", "", "", "", "", false, false, false,
                    "", "", "", "", "", "");
            return rootView;
        }

        contratoView.setText(contrato);
        fechaReclamoView.setText(reclamoUbicacion.getFecha());
        // The original times fill both the read-only field and the first editable field, so an
        // accept without edits sends the same values as HE_operario/HE and HS_operario/HS.
        horarioEntradaView.setText(reclamoUbicacion.getHoraEntrada());
        horarioEntradaEditadoView.setText(reclamoUbicacion.getHoraEntrada());
        horarioSalidaView.setText(reclamoUbicacion.getHoraSalida());
        horarioSalidaEditadoView.setText(reclamoUbicacion.getHoraSalida());
        nombrePersonaView.setText(reclamoUbicacion.getNombre());
        aceptarReclamoButton.setOnClickListener(this);
        rechazarReclamoButton.setOnClickListener(this);

        // Asynchronous; the spinner stays empty until the reply arrives.
        getFiscales();

        // All eight edit fields show and hide together. Hiding does not clear their text, and
        // gestionarReclamo reads them regardless, so hidden values are still sent.
        editarCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    horarioEntradaEditadoView.setVisibility(android.view.View.VISIBLE);
                    horarioSalidaEditadoView.setVisibility(android.view.View.VISIBLE);
                    horarioEntrada2EditadoView.setVisibility(android.view.View.VISIBLE);
                    horarioSalida2EditadoView.setVisibility(android.view.View.VISIBLE);
                    horarioEntrada3EditadoView.setVisibility(android.view.View.VISIBLE);
                    horarioSalida3EditadoView.setVisibility(android.view.View.VISIBLE);
                    horarioEntrada4EditadoView.setVisibility(android.view.View.VISIBLE);
                    horarioSalida4EditadoView.setVisibility(android.view.View.VISIBLE);


                } else {
                    horarioEntrada2EditadoView.setVisibility(android.view.View.GONE);
                    horarioSalida2EditadoView.setVisibility(android.view.View.GONE);
                    horarioEntrada3EditadoView.setVisibility(android.view.View.GONE);
                    horarioSalida3EditadoView.setVisibility(android.view.View.GONE);
                    horarioEntrada4EditadoView.setVisibility(android.view.View.GONE);
                    horarioSalida4EditadoView.setVisibility(android.view.View.GONE);
                    horarioEntradaEditadoView.setVisibility(android.view.View.GONE);
                    horarioSalidaEditadoView.setVisibility(android.view.View.GONE);
                }
            }
        });

        // Hiding the spinner keeps fiscalSeleccionado, but gestionarReclamo ignores it while this
        // box is unchecked.
        reasignarFiscalCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    fiscalesSpinner.setVisibility(android.view.View.VISIBLE);
                    tituloReasignarView.setVisibility(android.view.View.VISIBLE);
                } else {
                    fiscalesSpinner.setVisibility(android.view.View.GONE);
                    tituloReasignarView.setVisibility(android.view.View.GONE);
                }
            }
        });

        return rootView;
    }

    /**
     * The form is read when the reply arrives, not when the request was sent, so edits made while
     * the call was pending are what the listener receives.
     */
    @Override
    public void onResponse(Call<GuardarReclamoResponse> call,
                           Response<GuardarReclamoResponse> response) {

        String fecha = reclamoUbicacion.getFecha();
        String horaEntrada = reclamoUbicacion.getHoraEntrada();
        String horaSalida = reclamoUbicacion.getHoraSalida();
        String horaEntradaEditado = horarioEntradaEditadoView.getText().toString();
        String horaSalidaEditado = horarioSalidaEditadoView.getText().toString();
        String observacion = observacionReclamoView.getText().toString();
        Boolean reasignarFiscal = reasignarFiscalCheckBox.isChecked();
        Boolean editarMarcacion = editarCheckBox.isChecked();
        String horaEntradaEditado2 = horarioEntrada2EditadoView.getText().toString();
        String horaSalidaEditado2 = horarioSalida2EditadoView.getText().toString();
        String horaEntradaEditado3 = horarioEntrada3EditadoView.getText().toString();
        String horaSalidaEditado3 = horarioSalida3EditadoView.getText().toString();
        String horaEntradaEditado4 = horarioEntrada4EditadoView.getText().toString();
        String horaSalidaEditado4 = horarioSalida4EditadoView.getText().toString();
        // Retrofit gives a null body for a non-2xx status, which falls through to the generic
        // message branch.
        GuardarReclamoResponse guardarResponse = response.body();

        // Success needs both a body and isExito(); an unsuccessful body with an empty or null
        // error list also ends in the generic branch.
        if (guardarResponse != null && guardarResponse.isExito()) {
            listener.onFisnishDialog("Exito", true, fecha, horaEntrada,
                    horaSalida, horaEntradaEditado, horaSalidaEditado, observacion, reasignarFiscal,
                    editarMarcacion, reclamoAceptado, horaEntradaEditado2, horaSalidaEditado2,
                    horaEntradaEditado3, horaSalidaEditado3, horaEntradaEditado4, horaSalidaEditado4);

        } else if (guardarResponse != null && guardarResponse.getErrores() != null
                && guardarResponse.getErrores().size() > 0) {

            // Only the first server error reaches the listener.
            String error = guardarResponse.getErrores().get(0);
            listener.onFisnishDialog(error, false, fecha, horaEntrada,
                    horaSalida, horaEntradaEditado, horaSalidaEditado, observacion, reasignarFiscal,
                    editarMarcacion, reclamoAceptado, horaEntradaEditado2, horaSalidaEditado2,
                    horaEntradaEditado3, horaSalidaEditado3, horaEntradaEditado4, horaSalidaEditado4);
        } else {
            listener.onFisnishDialog("Conflito al obtener mensaje de error. Contacte con el Administrador.", false, fecha, horaEntrada,
                    horaSalida, horaEntradaEditado, horaSalidaEditado, observacion, reasignarFiscal,
                    editarMarcacion, reclamoAceptado, horaEntradaEditado2, horaSalidaEditado2,
                    horaEntradaEditado3, horaSalidaEditado3, horaEntradaEditado4, horaSalidaEditado4);
        }
    }

    /**
     * Called for network or conversion failures; the throwable's message, which may be null, is
     * passed as the text.
     */
    @Override
    public void onFailure(Call<GuardarReclamoResponse> call, Throwable t) {

        String fecha = reclamoUbicacion.getFecha();
        String horaEntrada = reclamoUbicacion.getHoraEntrada();
        String horaSalida = reclamoUbicacion.getHoraSalida();
        String horaEntradaEditado = horarioEntradaEditadoView.getText().toString();
        String horaSalidaEditado = horarioSalidaEditadoView.getText().toString();
        String observacion = observacionReclamoView.getText().toString();
        Boolean reasignarFiscal = reasignarFiscalCheckBox.isChecked();
        Boolean editarMarcacion = editarCheckBox.isChecked();
        String horaEntradaEditado2 = horarioEntrada2EditadoView.getText().toString();
        String horaSalidaEditado2 = horarioSalida2EditadoView.getText().toString();
        String horaEntradaEditado3 = horarioEntrada3EditadoView.getText().toString();
        String horaSalidaEditado3 = horarioSalida3EditadoView.getText().toString();
        String horaEntradaEditado4 = horarioEntrada4EditadoView.getText().toString();
        String horaSalidaEditado4 = horarioSalida4EditadoView.getText().toString();

        this.listener.onFisnishDialog(t.getMessage(), false, fecha, horaEntrada,
                horaSalida, horaEntradaEditado, horaSalidaEditado, observacion, reasignarFiscal,
                editarMarcacion, reclamoAceptado, horaEntradaEditado2, horaSalidaEditado2,
                horaEntradaEditado3, horaSalidaEditado3, horaEntradaEditado4, horaSalidaEditado4);
    }

    /**
     * Stores the interface in the static field used by both requests.
     */
    private void setupRetrofit () {
        apiInterface = RetrofitApiClient.getClient(true).
                create(RetrofitApiInterface.class);
    }

    /**
     * Builds and posts the save request. When the stored cedula or cod_fiscal preference is
     * missing, it returns with no request and no listener call.
     */
    private void gestionarReclamo(boolean aceptado) {

        String cedula = MyApplication.readFromPreferences(this.context, "cedula", null);
        String codFiscal = MyApplication.readFromPreferences(this.context, "cod_fiscal", null);

        // Set before the preference check, so even a press that sends nothing records the choice.
        this.reclamoAceptado = aceptado;

        if (cedula == null || codFiscal == null) {
            return;
        }

        String idReclamo = reclamoUbicacion.getIdReclamo();
        String fecha = reclamoUbicacion.getFecha();
        String horaEntrada = reclamoUbicacion.getHoraEntrada();
        String horaSalida = reclamoUbicacion.getHoraSalida();
        String horaEntradaEditado = horarioEntradaEditadoView.getText().toString();
        String horaSalidaEditado = horarioSalidaEditadoView.getText().toString();
        Boolean bAceptado = aceptado;
        String observacion = observacionReclamoView.getText().toString();
        Boolean reasignarFiscal = reasignarFiscalCheckBox.isChecked();
        Boolean editarMarcacion = editarCheckBox.isChecked();
        String horaEntradaEditado2 = horarioEntrada2EditadoView.getText().toString();
        String horaSalidaEditado2 = horarioSalida2EditadoView.getText().toString();
        String horaEntradaEditado3 = horarioEntrada3EditadoView.getText().toString();
        String horaSalidaEditado3 = horarioSalida3EditadoView.getText().toString();
        String horaEntradaEditado4 = horarioEntrada4EditadoView.getText().toString();
        String horaSalidaEditado4 = horarioSalida4EditadoView.getText().toString();

        // The stored fiscal code is replaced only when reassignment is checked and a selection
        // exists. If the list never loaded, the stored code is sent while cambio_fiscal is "true".
        if (reasignarFiscal && this.fiscalSeleccionado != null) {
            codFiscal = this.fiscalSeleccionado.getCodFiscal();
        }

        // Booleans go out as strings. For example, accepting without reassignment or edits gives
        // "aceptada":"true", "cambio_fiscal":"false", "cambio_marcacion":"false".
        JSONObject json = new JSONObject();
        try {
            // The token comes from two nested SolnoZaUtils.obtenerSha1 calls; the same expression
            // is used by getFiscales.
            json.put("token", SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("", 1), 2));
            json.put("cod_fiscal", codFiscal);
            json.put("id_reclamo", idReclamo);
            json.put("fecha", fecha);
            json.put("HE_operario", horaEntrada);
            json.put("HS_operario", horaSalida);
            json.put("HE", horaEntradaEditado);
            json.put("HS", horaSalidaEditado);
            json.put("aceptada", bAceptado.toString());
            json.put("observacion", observacion.toString());
            json.put("cambio_fiscal", reasignarFiscal.toString());
            json.put("cambio_marcacion", editarMarcacion.toString());
            json.put("HE2", horaEntradaEditado2);
            json.put("HS2", horaSalidaEditado2);
            json.put("HE3", horaEntradaEditado3);
            json.put("HS3", horaSalidaEditado3);
            json.put("HE4", horaEntradaEditado4);
            json.put("HS4", horaSalidaEditado4);

            // The reply comes back to this fragment's onResponse or onFailure; every press
            // enqueues a new call.
            apiInterface.guardarReclamo(json.toString()).enqueue(this);
        } catch (JSONException jsonEx) {
            jsonEx.printStackTrace();
        }
    }

    /**
     * Loads the fiscales for the spinner. The stored cod_fiscal, defaulting to an empty string, is
     * sent as cod_empleado.
     */
    private void getFiscales() {

        String codEmpleado = MyApplication.readFromPreferences(
                this.context, "cod_fiscal", "");

        JSONObject json = new JSONObject();
        try {
            json.put("token", SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("", 1), 2));
            json.put("cod_empleado",  codEmpleado);
        } catch (JSONException jsonEx) {
            jsonEx.printStackTrace();
        }

        // The call is enqueued even if building the JSON threw, carrying whatever keys were put
        // before the error.
        apiInterface.getFiscalesGestionReclamo(json.toString()).enqueue(
                new Callback<FiscalesResponse>() {
                    @Override
                    public void onResponse(Call<FiscalesResponse> call,
                                           Response<FiscalesResponse> response) {
                        // A null body, a false getExito or an empty list leaves the spinner
                        // without an adapter, so fiscalSeleccionado stays null.
                        if (response.body() != null && response.body().getExito()) {
                            ArrayList<Fiscal> fiscales = response.body().getDatos();
                            if (fiscales != null && fiscales.size() > 0) {

                                // The reply can arrive after the dialog was dismissed; isAdded
                                // stops the adapter from being set on a detached fragment.
                                if (isAdded()) {
                                    setAdapter(fiscales);
                                }
                            }
                        }
                    }

                    // Failures are ignored; the spinner stays empty and a reassignment falls back
                    // to the stored code.
                    @Override
                    public void onFailure(Call<FiscalesResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * ArrayAdapter shows each Fiscal through its toString(). The item listener is attached only
     * here, so selections start only once the list exists.
     */
    private void setAdapter(ArrayList<Fiscal> array) {

        ArrayAdapter<Fiscal> adapter = new ArrayAdapter<>(context, R.layout.simple_list_item_1, array);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        fiscalesSpinner.setAdapter(adapter);
        fiscalesSpinner.setOnItemSelectedListener(this);
    }


    /**
     * All eight pickers use 24-hour mode and open at the device time read once here, not when
     * shown. For example, a dialog created at 9:05 opens every picker at 09:05, and choosing 7:30
     * writes "07:30" because %02d pads to two digits.
     */
    private void setDateTimeField() {

        Calendar newCalendar = Calendar.getInstance();

        int hora = newCalendar.get(Calendar.HOUR_OF_DAY);
        int min = newCalendar.get(Calendar.MINUTE);

        // Exit time for the first pair; it overwrites the prefilled original exit time.
        horarioSalidaTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                horarioSalidaEditadoView.setText(String.format("%02d:%02d",hourOfDay,minute));
            }
        }, hora, min, true);

        // Entry time for the first pair; it overwrites the prefilled original entry time.
        horarioEntradaTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                horarioEntradaEditadoView.setText(String.format("%02d:%02d",hourOfDay,minute));
            }
        }, hora, min, true);


        // Second pair, exit time; the result is sent as HS2.
        horarioSalida2TimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                horarioSalida2EditadoView.setText(String.format("%02d:%02d",hourOfDay,minute));
            }
        }, hora, min, true);

        // Second pair, entry time; the result is sent as HE2.
        horarioEntrada2TimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                horarioEntrada2EditadoView.setText(String.format("%02d:%02d",hourOfDay,minute));
            }
        }, hora, min, true);


        // Third pair, exit time; the result is sent as HS3.
        horarioSalida3TimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                horarioSalida3EditadoView.setText(String.format("%02d:%02d",hourOfDay,minute));
            }
        }, hora, min, true);

        // Third pair, entry time; the result is sent as HE3.
        horarioEntrada3TimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                horarioEntrada3EditadoView.setText(String.format("%02d:%02d",hourOfDay,minute));
            }
        }, hora, min, true);


        // Fourth pair, exit time; the result is sent as HS4.
        horarioSalida4TimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                horarioSalida4EditadoView.setText(String.format("%02d:%02d",hourOfDay,minute));
            }
        }, hora, min, true);

        // Fourth pair, entry time; the result is sent as HE4.
        horarioEntrada4TimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                horarioEntrada4EditadoView.setText(String.format("%02d:%02d",hourOfDay,minute));
            }
        }, hora, min, true);

    }

}
