/*
 * Shows a dialog form for filing a claim about worked hours. It loads a list of fiscales from the
 * server into a spinner, lets the user pick a date and entry and exit times through picker
 * dialogs, and posts the claim through the Retrofit interface. onCreateView binds the views,
 * builds the pickers and the API client, then starts the fiscales request, and the spinner
 * selection is kept in fiscaleSeleccionado. Pressing send checks the date and times, then
 * reclamarHorasProcesadas checks the stored cedula, the contract and the fiscal before sending.
 * Each reply or failure of a send ends in one listener call carrying a message, the form values
 * and a success flag.
 */
package solnoza.esolutions.com.solnoza.fragments.reclamodialog;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.models.Fiscal;
import solnoza.esolutions.com.solnoza.models.FiscalesResponse;
import solnoza.esolutions.com.solnoza.models.ReclamarHorasResponse;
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
 * The fragment is itself the Retrofit callback for the claim request, so the send reply comes back
 * to onResponse and onFailure below, while the fiscales request uses its own anonymous callback.
 */
public class ReclamoNuevoDialogFragment extends DialogFragment implements View.OnClickListener, Callback<ReclamarHorasResponse>, AdapterView.OnItemSelectedListener{

    /**
     * Receives the outcome of each send; set by newInstance, or taken from the parent fragment in
     * onCreate when the instance was recreated.
     */
    private DialogListener listener;
    /**
     * Used for toasts, the spinner adapter and the preference read of the cedula.
     */
    private Context context;
    private SimpleDateFormat dateFormatter;

    /**
     * These fields are null until ButterKnife.bind runs in onCreateView, so nothing may read them
     * before the view exists.
     */
    @BindView(R.id.comentario_reclamo_nuevo) EditText comentarioView;
    @BindView(R.id.contrato_reclamo) EditText contratoView;
    @BindView(R.id.fecha_reclamo_nuevo) EditText fechaReclamoView;
    @BindView(R.id.horario_entrada_nuevo) EditText horarioEntradaView;
    @BindView(R.id.horario_salida_nuevo) EditText horarioSalidaView;
    @BindView(R.id.spinner_fiscales) Spinner fiscalesView;
    @BindView(R.id.enviar_reclamo_nuevo) Button enviarReclamoView;

    /**
     * Built once per view in setDateTimeField and only shown from onClick.
     */
    private TimePickerDialog horarioEntradaTimePicker,horarioSalidaTimePicker;
    private DatePickerDialog fechaNuevoCasoPickerDialog;

    /**
     * Static, so every instance shares one client, and it is replaced each time setupRetrofit
     * runs.
     */
    private static RetrofitApiInterface apiInterface;

    /**
     * Stays null until the spinner reports a selection; a send is refused while it is null.
     */
    private Fiscal fiscaleSeleccionado;

    /**
     * reclamo carries the text to show: a server message, a fixed default or the failure's
     * message. enviado is true only when the server reports success.
     */
    public interface DialogListener {
        void onFisnishDialog(String reclamo,
                             String contrato,
                             String descripctionText,
                             String fecha,
                             String horarioEntrada,
                             String horarioSalida,
                             Boolean enviado);
    }

    /**
     * The framework needs a no-argument constructor to recreate the fragment; listener and context
     * are not kept in arguments, so onCreate restores them.
     */
    public ReclamoNuevoDialogFragment() {}

    /**
     * Stores listener and context directly on the new instance instead of in a Bundle, so they do
     * not survive recreation.
     */
    public static ReclamoNuevoDialogFragment newInstance(Context context,DialogListener listener) {
        ReclamoNuevoDialogFragment frag = new ReclamoNuevoDialogFragment();
        frag.listener = listener;
        frag.context = context;
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there is no parent fragment, listener stays null; if the parent does not implement
        // DialogListener, the cast throws.
        if (listener == null) {
            // After recreation the fields are empty; the hosting fragment is the parent.
            listener = (DialogListener) getParentFragment();
        }
        // Falls back to the hosting activity.
        if (context == null) {
            context = getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reclamo_nuevo_dialog, container,false);

        // para que proporcione el contexto con butterknife
        ButterKnife.bind(this,view);

        // TYPE_NULL keeps the keyboard from opening, so these fields are filled only by the
        // pickers opened on click.
        fechaReclamoView.setInputType(InputType.TYPE_NULL);
        fechaReclamoView.setOnClickListener(this);

        horarioEntradaView.setInputType(InputType.TYPE_NULL);
        horarioEntradaView.setOnClickListener(this);

        horarioSalidaView.setInputType(InputType.TYPE_NULL);
        horarioSalidaView.setOnClickListener(this);

        enviarReclamoView.setOnClickListener(this);

        // A fixed locale makes the date text independent of the device's locale settings.
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy",Locale.US);

        setDateTimeField();

        // Must run before getFiscales, which uses apiInterface right away.
        setupRetrofit();

        // The transparent window lets the layout's own background show, and the resize mode keeps
        // the fields visible above the keyboard.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        getFiscales();

        return view;
    }

    /**
     * On a reply with exito and a non-null list, it fills the spinner. A reply without exito or
     * with a null body shows nothing, and a transport failure shows a toast.
     */
    private void getFiscales(){
        JSONObject jsonParams = new JSONObject();
        try {
            // The token is built by nested calls to SolnoZaUtils.obtenerSha1, the same expression
            // the claim request uses.
            jsonParams.put("token", SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("", 1), 2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiInterface.getFiscales(jsonParams.toString()).enqueue(new Callback<FiscalesResponse>() {
            @Override
            public void onResponse(Call<FiscalesResponse> call, Response<FiscalesResponse> response) {
                FiscalesResponse fiscalesResponse = response.body();
                if (fiscalesResponse != null && fiscalesResponse.getExito()) {
                    ArrayList<Fiscal> fiscales = fiscalesResponse.getDatos();
                    // The reply can arrive after the dialog is gone; isAdded stops the code from
                    // touching views that are no longer attached.
                    if (isAdded() && null != fiscales) {
                        setAdapter(fiscales);
                    }
                }
            }

            @Override
            public void onFailure(Call<FiscalesResponse> call, Throwable t) {
                if (isAdded()) {
                    Toast.makeText(context,"No se pudo cargar la lista de fiscales",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * ArrayAdapter shows each Fiscal through its toString(). A spinner with items reports its
     * initial selection, so the first fiscal is usually selected without user action.
     */
    private void setAdapter(ArrayList<Fiscal> fiscales){
        ArrayAdapter<Fiscal> fiscalesAdapter = new ArrayAdapter<>(context,android.R.layout.simple_spinner_item, fiscales);
        fiscalesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fiscalesView.setAdapter(fiscalesAdapter);
        fiscalesView.setOnItemSelectedListener(this);
    }

    private void setupRetrofit(){
        apiInterface = RetrofitApiClient.getClient(true).create(RetrofitApiInterface.class);
    }

    @Override
    public void onClick(View view) {
        // Each picker field opens its own dialog. Send checks here only that the date and both
        // times are filled; contract and fiscal are checked later.
        switch (view.getId()){
            case R.id.fecha_reclamo_nuevo:
                fechaNuevoCasoPickerDialog.show();
                break;
            case R.id.horario_entrada_nuevo:
                horarioEntradaTimePicker.show();
                break;
            case R.id.horario_salida_nuevo:
                horarioSalidaTimePicker.show();
                break;
            case R.id.enviar_reclamo_nuevo:
                String entrada = horarioEntradaView.getText().toString();
                String salida = horarioSalidaView.getText().toString();
                String fecha = fechaReclamoView.getText().toString();
                // For example, with a date and entry time set but an empty exit time, a toast is
                // shown and no request is made.
                if (!TextUtils.isEmpty(entrada) && !TextUtils.isEmpty(salida) && !TextUtils.isEmpty(fecha)) {
                    reclamarHorasProcesadas();
                } else {
                    Toast.makeText(context,"No se puede enviar un reclamo sin fecha ni horas de entrada y/o salida",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * With no cedula in preferences, it returns without a message or request.
     */
    private void reclamarHorasProcesadas(){
        String cedItem = MyApplication.readFromPreferences(context,"cedula",null);
        if (cedItem != null) {
            String detalleReclamoItem = comentarioView.getText().toString();
            String horEntItem = horarioEntradaView.getText().toString();
            String horSalItem = horarioSalidaView.getText().toString();
            String fecItem = fechaReclamoView.getText().toString();
            String contratoItem = contratoView.getText().toString();

            // Contract is checked before fiscal, so only the first missing item is reported.
            if(contratoItem.isEmpty()) {
                Toast.makeText(context,"Debe ingresar un contrato",Toast.LENGTH_SHORT).show();
            } else if (fiscaleSeleccionado == null) {
                Toast.makeText(context,"Debe seleccionar un fiscal",Toast.LENGTH_SHORT).show();
            } else {
                JSONObject jsonParams = new JSONObject();
                try {
                    jsonParams.put("token", SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("", 1), 2));
                    jsonParams.put("contrato", contratoItem);
                    jsonParams.put("cedula", cedItem);
                    jsonParams.put("reclamo", detalleReclamoItem);
                    jsonParams.put("fecha", fecItem);
                    jsonParams.put("HE_Nueva", horEntItem);
                    jsonParams.put("HS_Nueva", horSalItem);
                    jsonParams.put("cod_fiscal", fiscaleSeleccionado.getCodFiscal());
                    jsonParams.put("nombre_fiscal", fiscaleSeleccionado.getNombreFiscal());

                    // All puts run first, so a JSONException skips both disabling and sending. The
                    // button is re-enabled in onResponse or onFailure, which blocks a second send
                    // while a request is pending.
                    enviarReclamoView.setEnabled(false);

                    // enqueue(this) routes the reply to this fragment's onResponse and onFailure.
                    apiInterface.reclamarHorasNoMarcadas(jsonParams.toString()).enqueue(this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The date picker opens on today, and both time pickers open at the current hour and minute in
     * 24-hour mode.
     */
    private void setDateTimeField() {
        final Calendar newCalendar = Calendar.getInstance();
        final int hour = newCalendar.get(Calendar.HOUR_OF_DAY);
        final int minute = newCalendar.get(Calendar.MINUTE);
        fechaNuevoCasoPickerDialog = new DatePickerDialog(getActivity(),new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // monthOfYear is zero-based, as Calendar.set expects. The time fields keep the
                // current time, but the formatter outputs only a two-digit day, a two-digit month
                // and a four-digit year, joined by hyphens.
                newDate.set(year, monthOfYear, dayOfMonth);
                String fecha = dateFormatter.format(newDate.getTime());
                fechaReclamoView.setText(fecha);
            }

        },newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        horarioSalidaTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // %02d pads each part, so hour 7 and minute 5 become "07:05".
                horarioSalidaView.setText(String.format("%02d:%02d",hourOfDay, minute));
            }
        }, hour, minute, true);

        horarioEntradaTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                horarioEntradaView.setText(String.format("%02d:%02d",hourOfDay, minute));
            }
        }, hour, minute, true);
    }

    /**
     * Called on transport or conversion failure. The throwable's message becomes the text, the
     * flag is false, and the button is re-enabled so the user can retry.
     */
    @Override
    public void onFailure(Call<ReclamarHorasResponse> call, Throwable t) {
        String contrato = contratoView.getText().toString();
        String descripcionText = comentarioView.getText().toString();
        String fecha = fechaReclamoView.getText().toString();
        String horarioEntrada = horarioEntradaView.getText().toString();
        String horarioSalida = horarioSalidaView.getText().toString();
        enviarReclamoView.setEnabled(true);
        listener.onFisnishDialog(t.getMessage(),contrato, descripcionText,fecha, horarioEntrada, horarioSalida, false);
    }

    /**
     * Retrofit leaves body null for non-success HTTP codes, so such replies fall to the error
     * branch and use the fixed fallback text.
     */
    @Override
    public void onResponse(Call<ReclamarHorasResponse> call, Response<ReclamarHorasResponse> response) {
        enviarReclamoView.setEnabled(true);
        String contrato = contratoView.getText().toString();
        String descripcionText = comentarioView.getText().toString();
        String fecha = fechaReclamoView.getText().toString();
        String horarioEntrada = horarioEntradaView.getText().toString();
        String horarioSalida = horarioSalidaView.getText().toString();
        ReclamarHorasResponse reclamarHorasResponse = response.body();

        if (reclamarHorasResponse != null && reclamarHorasResponse.isExito()) {
            // The first element of datos is used as the success message; when the list is null or
            // empty, a default success text is used.
            if(reclamarHorasResponse.getDatos() != null && reclamarHorasResponse.getDatos().size() >0) {
                String mensajeRecibido = reclamarHorasResponse.getDatos().get(0);
                listener.onFisnishDialog(mensajeRecibido, contrato, descripcionText, fecha, horarioEntrada, horarioSalida, true);
            } else {
                listener.onFisnishDialog("Reclamo enviado correctamente", contrato, descripcionText, fecha, horarioEntrada, horarioSalida, true);
            }
        } else {
            // The first error is used as the message; when there is none, a fixed text asks the
            // user to contact the administrator.
            if (reclamarHorasResponse != null && reclamarHorasResponse.getErrores() !=null && reclamarHorasResponse.getErrores().size() > 0) {
                String mensajeRecibido = reclamarHorasResponse.getErrores().get(0);
                listener.onFisnishDialog(mensajeRecibido, contrato, descripcionText, fecha, horarioEntrada, horarioSalida, false);
            } else {
                listener.onFisnishDialog("Conflito al obtener mensaje de error. Contacte con el Administrador.", contrato, descripcionText, fecha, horarioEntrada, horarioSalida, false);
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Keeps the Fiscal object from the adapter, whose code and name go into the claim request.
        fiscaleSeleccionado = (Fiscal) parent.getItemAtPosition(position);
    }
    /**
     * The previous selection is left in place, so fiscaleSeleccionado may still hold an earlier
     * fiscal.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing :)
    }

}
