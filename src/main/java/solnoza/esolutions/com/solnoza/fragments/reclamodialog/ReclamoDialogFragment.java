/*
 * Dialog in which an employee disputes a processed work period. It shows the period's place, hours
 * and original start and end, then collects a comment and new start and end times from time
 * pickers. It posts the claim as JSON through Retrofit, and since the fragment is its own
 * callback, it reports the result to DialogListener as a message, the period and a success flag.
 * newInstance passes data through fields; onSaveInstanceState and onCreate keep the period and
 * date across recreation. The listener falls back to the parent fragment and the context to the
 * activity. onCreateView must build the pickers and the client before any click is handled.
 */
package solnoza.esolutions.com.solnoza.fragments.reclamodialog;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.models.HorarioHoraProcesada;
import solnoza.esolutions.com.solnoza.models.ReclamarHorasResponse;
import solnoza.esolutions.com.solnoza.network.RetrofitApiClient;
import solnoza.esolutions.com.solnoza.network.RetrofitApiInterface;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReclamoDialogFragment extends DialogFragment implements View.OnClickListener, Callback<ReclamarHorasResponse> {

    /**
     * Values are set directly on fields rather than in arguments, so a recreated dialog loses
     * them. onCreate restores them from the saved state and the host.
     */
    public static ReclamoDialogFragment newInstance(Context context, DialogListener listener, HorarioHoraProcesada horaProcesada, String fecha) {
        ReclamoDialogFragment frag = new ReclamoDialogFragment();
        frag.listener = listener;
        frag.context = context;
        frag.horaProcesada = horaProcesada;
        frag.fecha = fecha;
        return frag;
    }

    /**
     * Used to read preferences and to show toasts.
     */
    private Context context;

    private HorarioHoraProcesada horaProcesada;

    private DialogListener listener;

    private String fecha;


    @BindView(R.id.fecha_reclamo)
    TextView fechaReclamoView;

    @BindView(R.id.nombre_lugar_reclamo)
    TextView nombreLugarReclamoView;

    @BindView(R.id.cantidad_horas_reclamo)
    TextView cantidadHorasReclamoView;

    @BindView(R.id.hora_entrada_vieja)
    TextView horaEntradaViejaView;

    @BindView(R.id.hora_salida_vieja)
    TextView horaSalidaView;

    @BindView(R.id.comentario_reclamo)
    EditText comentarioView;

    @BindView(R.id.enviar_reclamo)
    Button enviarReclamoView;

    @BindView(R.id.horario_entrada)
    EditText horarioEntradaView;
    @BindView(R.id.horario_salida)
    EditText horarioSalidaView;

    private SimpleDateFormat dateFormatter;
    private TimePickerDialog horarioEntradaTimePicker;
    private TimePickerDialog horarioSalidaTimePicker;

    /**
     * Static client, set by setupRetrofit in every onCreateView.
     */
    private static RetrofitApiInterface apiInterface;

    public ReclamoDialogFragment() {
        // Empty constructor required for DialogFragment
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            // After recreation the fields are empty; the hosting fragment is the parent.
            listener = (DialogListener) getParentFragment();
        }
        // After recreation the context falls back to the host activity.
        if (context == null) {
            context = getActivity();
        }
        // Reads back what onSaveInstanceState wrote: the period as Gson JSON and the date as a
        // plain string.
        if (savedInstanceState != null) {
            horaProcesada = new Gson().fromJson(savedInstanceState.getString("horaProcesada"), HorarioHoraProcesada.class);
            fecha = savedInstanceState.getString("fecha");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Gson writes a null period as "null", which reads back as null in onCreate.
        outState.putString("horaProcesada", new Gson().toJson(horaProcesada));
        outState.putString("fecha", fecha);
    }

    private void reclamarHorasProcesadas(){
        // With no stored cedula nothing is sent, no message appears and the dialog stays open.
        String cedula = MyApplication.readFromPreferences(context, "cedula", null);
        if (cedula != null){
            String comentario = comentarioView.getText().toString();

            String horaEntradaNueva = horarioEntradaView.getText().toString();
            String horaSalidaNueva = horarioSalidaView.getText().toString();

            // HE and HS carry the period's original times, and HE_Nueva and HS_Nueva the ones
            // picked in this dialog. CodAsignacion is sent as a string.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("token", SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("",1),2));
                jsonObject.put("id", horaProcesada.getId());
                jsonObject.put("CodContrato", horaProcesada.getUbicacion());
                jsonObject.put("contrato", horaProcesada.getNombreLugar());
                jsonObject.put("cedula", cedula);
                jsonObject.put("reclamo", comentario);
                jsonObject.put("fecha", fecha);
                jsonObject.put("HE", horaProcesada.getHoraDesde());
                jsonObject.put("HS", horaProcesada.getHoraHasta());
                jsonObject.put("CodAsignacion", String.valueOf(horaProcesada.getIdAsignacion()));
                jsonObject.put("HE_Nueva", horaEntradaNueva);
                jsonObject.put("HS_Nueva", horaSalidaNueva);
                // The request is queued inside the try, so a JSONException means no request goes
                // out at all.
                apiInterface.reclarHoras(jsonObject.toString()).enqueue(this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void setDateTimeField() {

        // Both pickers open at the current time in 24-hour mode, the final true argument.
        final Calendar newCalendar = Calendar.getInstance();

        int currHour = newCalendar.get(Calendar.HOUR_OF_DAY);
        int currMinute = newCalendar.get(Calendar.MINUTE);

        horarioSalidaTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                // The time is zero-padded, so 9 and 5 become "09:05".
                horarioSalidaView.setText(String.format("%02d:%02d", hourOfDay, minuteOfHour));
            }

        }, currHour, currMinute, true);

        horarioEntradaTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                horarioEntradaView.setText(String.format("%02d:%02d", hourOfDay, minuteOfHour));
            }

        }, currHour, currMinute, true);
    }

    private void setupRetrofit(){
        apiInterface = RetrofitApiClient.getClient(true).create(RetrofitApiInterface.class);
    }


    @Override
    public void onClick(View view) {
        // Sending needs both new times; the comment may be empty.
        switch (view.getId()) {
            case R.id.enviar_reclamo:
                String horaEntrada = horarioEntradaView.getText().toString();
                String horaSalida = horarioSalidaView.getText().toString();
                if (TextUtils.isEmpty(horaEntrada) || TextUtils.isEmpty(horaSalida)){
                    Toast.makeText(context, "No se puede enviar un reclamo sin las horas de entrada y salida", Toast.LENGTH_SHORT).show();
                }else {
                    reclamarHorasProcesadas();
                }
                break;
            case R.id.horario_entrada:
                horarioEntradaTimePicker.show();
                break;
            case R.id.horario_salida:
                horarioSalidaTimePicker.show();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reclamo_dialog, container, false);

        ButterKnife.bind(this, view);
        // TYPE_NULL keeps the keyboard from opening, so a tap opens the time picker through
        // onClick.
        horarioEntradaView.setInputType(InputType.TYPE_NULL);
        horarioEntradaView.setOnClickListener(this);

        horarioSalidaView.setInputType(InputType.TYPE_NULL);
        horarioSalidaView.setOnClickListener(this);

        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // Both pickers and the API client must exist before onClick can show a picker or send a
        // claim.
        setDateTimeField();
        setupRetrofit();

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // ADJUST_RESIZE shrinks the dialog window while the keyboard is open.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        if(horaProcesada != null){
            // Prefixing "" turns each value into text; a null value shows as "null".
            nombreLugarReclamoView.setText(""+horaProcesada.getNombreLugar());
            cantidadHorasReclamoView.setText(""+horaProcesada.getCantidadHoras());
            horaEntradaViejaView.setText(""+horaProcesada.getHoraDesde());
            horaSalidaView.setText(""+horaProcesada.getHoraHasta());

            fechaReclamoView.setText(fecha);
        }else{
            // With no period the listener is told at once, with a failure and a null period,
            // before the view is returned.
            listener.onFisnishDialog("Conflito al procesar hora",
                    horaProcesada,
                    false);
        }

        enviarReclamoView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onFailure(Call<ReclamarHorasResponse> call, Throwable t) {
        // The network error's message goes to the listener after a "Fallo: " prefix.
        listener.onFisnishDialog("Fallo: "+t.getMessage(), horaProcesada, false);
    }

    @Override
    public void onResponse(Call<ReclamarHorasResponse> call, Response<ReclamarHorasResponse> response) {
        // success is true only when exito is true. The message is the first entry of datos on
        // success or of errores on failure, with fixed text when that list is missing or empty.
        if (response.body() != null && response.body().isExito()) {
            if (response.body().getDatos() != null && response.body().getDatos().size() > 0) {
               String mensaje = response.body().getDatos().get(0);
                listener.onFisnishDialog(mensaje, horaProcesada, true);
            } else {
                listener.onFisnishDialog("Reclamo enviado correctamente", horaProcesada, true);
            }
        } else {
            if (response.body() != null && response.body().getErrores() != null && response.body().getErrores().size() > 0) {
                String mensaje = response.body().getErrores().get(0);
                listener.onFisnishDialog(mensaje, horaProcesada, false);
            } else {
                listener.onFisnishDialog("Conflito al obtener mensaje de error. Contacte con el Administrador.", horaProcesada, false);
            }
        }
    }

    /**
     * Hosts implement this to receive the result. After recreation it must be the parent fragment,
     * because onCreate casts that.
     */
    public interface DialogListener {
        void onFisnishDialog(String message, HorarioHoraProcesada horaProcesada, Boolean success);
    }

}
