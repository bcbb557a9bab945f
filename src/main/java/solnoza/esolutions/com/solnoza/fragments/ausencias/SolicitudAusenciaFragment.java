/*
 * Builds an absence-permission request form: date and time pickers fill read-only fields, a dialog
 * picks the reason, and a button sends everything to the server. Each network step first runs a
 * connectivity test, and executeTask records whether the test's callback should load the reasons
 * (1) or send the request (2). Reasons downloaded from the server replace those in the local
 * database, and the list is then reread from it; without a connection the stored reasons are used.
 * The chosen reason's id is kept in idMotivoElegido and sent with the request, and progressBar is
 * visible while a task runs.
 */
package solnoza.esolutions.com.solnoza.fragments.ausencias;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.MotivosAusenciaListener;
import solnoza.esolutions.com.solnoza.callbacks.SolicitudAusenciaListener;
import solnoza.esolutions.com.solnoza.callbacks.TestInternetListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.MotivoAusencia;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.task.TaskRazonAusencia;
import solnoza.esolutions.com.solnoza.task.TaskSolicitarPermisoAusencia;
import solnoza.esolutions.com.solnoza.task.TaskTestInternetConnection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SolicitudAusenciaFragment extends Fragment implements View.OnClickListener,
        MotivosAusenciaListener, MotivosAusenciaDialogFragment.ReasonsListener,
        SolicitudAusenciaListener, TestInternetListener {

    private EditText ausenciaDesde;
    private EditText ausenciaHasta;
    private EditText horarioDesde;
    private EditText horarioHasta;
    private EditText motivo;
    private EditText vuelveEt; // EditText para elegir la fecha de vuelta

    /**
     * Filled from the local database; the reason dialog receives this reference, and
     * onMotivoDialogListClick indexes it by row position.
     */
    public ArrayList<MotivoAusencia> motivos;

    /**
     * Stays 0 until a reason is picked, and is sent as it stands.
     */
    private int idMotivoElegido;

    /**
     * 0 before any check, 1 while reasons are being loaded, 2 while a request is being sent; read
     * in onResultTestInternetLoaded to pick the next step.
     */
    private int executeTask = 0;

    private Button enviarPermiso;

    private AppCompatActivity activity; // Parent Activity

    private DatePickerDialog ausenciaDesdePickerDialog;
    private DatePickerDialog ausenciaHastaPickerDialog;
    private DatePickerDialog vuelvePickerDialog;

    private TimePickerDialog horarioSalidaTimePicker;
    private TimePickerDialog horarioEntradaTimePicker;

    private SimpleDateFormat dateFormatter;

    // ProgressBar
    private ProgressBar progressBar;

    private ConnectionDetector mConnectionDetector;
    /**
     * Its action leaves the form by replacing it with the absences list; it is used after a
     * successful send and when there is no connection.
     */
    private View.OnClickListener mSnackbarClickListenerSuccess = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Replace fragment
            Fragment frag = new AusenciasFragment();
            replaceFragment(frag);
        }
    };
    /**
     * Does nothing beyond the Snackbar's own dismissal, so the filled form stays for another
     * attempt.
     */
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    /**
     * En caso de contar con conexion a internet se cargan los motivos de ausencias.
     */
    private void cargarMotivosAusencia() {
        executeTask = 1; // Para la siguiente parte de la ejecucion
        // executeTask must be set before the test starts, because the callback reads it to decide
        // what to run.
        new TaskTestInternetConnection(this).execute();
    }

    /**
     * En caso de disponer de Internet, se ejecuta la tarea para enviar el permiso.
     */
    private void enviarPermiso() {
        executeTask = 2;
        new TaskTestInternetConnection(this).execute();
    }

    /**
     * Se ejecuta la tarea de enviar solicitud de permiso.
     */
    private void enviarSolicitudPermiso() {
        // Falls back to a fixed text when no employee code is stored in preferences.
        String codigoEmpleado = MyApplication.readFromPreferences(activity,
                "cod_empleado", "Sin C\u00f3digo");
        String desde = ausenciaDesde.getText().toString();
        String hasta = ausenciaHasta.getText().toString();
        String vuelve = vuelveEt.getText().toString();
        String horarioEntrada = horarioDesde.getText().toString();
        String horarioSalida = horarioHasta.getText().toString();

        // msg reports the first missing group, checked in the order dates, times, return date; for
        // example, with both dates filled and an empty exit time it gives the times message.
        String msg = "";
        // Becomes true only when both dates, both times and the return date are all non-empty, and
        // true is what sends the request.
        boolean error = false;

        // Si no están vacíos los campos
        if (!TextUtils.isEmpty(desde) && !TextUtils.isEmpty(hasta)) {
            if (!TextUtils.isEmpty(horarioSalida) && !TextUtils.isEmpty(horarioEntrada)) {
                if (!TextUtils.isEmpty(vuelve)) {
                    error = true;
                } else {
                    msg = "Es obligatorio definir la fecha de vuelta";
                }
            } else {
                msg = "Debe completar las horas de entrada y salida.";
            }
        } else {
            msg = "Es necesario completar las fechas. ";
        }

        // Si los datos no tienen problemas, ejecuta la consulta
        if (error) {
            // The server's answer arrives in onSolicitudAusenciaLoaded, which hides the progress
            // bar.
            new TaskSolicitarPermisoAusencia(getActivity(), this, codigoEmpleado, desde, hasta,
                    vuelve, horarioEntrada, horarioSalida, idMotivoElegido).execute();
        } else {
            // Hidden here because onResultTestInternetLoaded made it visible before calling this
            // method.
            progressBar.setVisibility(View.INVISIBLE);
            // Se muestra error en el campo ausencia desde
            Snackbar.make(ausenciaDesde, msg, Snackbar.LENGTH_LONG).show();
        }
    }

    private void setDateTimeField() {
        // All three date pickers open on today's date and both time pickers on the current time,
        // as read when the dialogs are built in onCreateView.
        Calendar newCalendar = Calendar.getInstance();
        // Date picker
        ausenciaDesdePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // monthOfYear is zero-based, as Calendar expects; with dd-MM-yyyy, day 5 and
                // monthOfYear 2 are written as 05-03 followed by the year.
                newDate.set(year, monthOfYear, dayOfMonth);
                ausenciaDesde.setText(dateFormatter.format(newDate.getTime()));
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        ausenciaHastaPickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                ausenciaHasta.setText(dateFormatter.format(newDate.getTime()));
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        vuelvePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                vuelveEt.setText(dateFormatter.format(newDate.getTime()));
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // Posicion del horario
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        // Time picker
        horarioSalidaTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                // 24-hour text with two-digit fields, so hour 9 and minute 5 become 09:05.
                horarioDesde.setText(String.format("%02d:%02d", hourOfDay, minuteOfHour));
            }
        }, hour, minute, true);
        // The entry-time picker writes into horarioHasta, the view with id horario_entrada.
        horarioEntradaTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                horarioHasta.setText(String.format("%02d:%02d", hourOfDay, minuteOfHour));
            }
        }, hour, minute, true);
    }

    private void setupViews(View view) {
        // Iniciar array
        motivos = new ArrayList<MotivoAusencia>();

        // EditText
        ausenciaDesde = view.findViewById(R.id.ausencia_desde);
        // TYPE_NULL keeps the soft keyboard away, so these fields are filled only through the
        // pickers that onClick opens.
        ausenciaDesde.setInputType(InputType.TYPE_NULL);
        ausenciaDesde.requestFocus();

        ausenciaHasta = view.findViewById(R.id.ausencia_hasta);
        ausenciaHasta.setInputType(InputType.TYPE_NULL);

        horarioDesde = view.findViewById(R.id.horario_salida);
        horarioDesde.setInputType(InputType.TYPE_NULL);
        horarioHasta = view.findViewById(R.id.horario_entrada);
        horarioHasta.setInputType(InputType.TYPE_NULL);

        vuelveEt = view.findViewById(R.id.vuelve);
        vuelveEt.setInputType(InputType.TYPE_NULL);

        motivo = view.findViewById(R.id.motivo_et);

        enviarPermiso = view.findViewById(R.id.enviar_permiso);

        // Listener
        ausenciaDesde.setOnClickListener(this);
        ausenciaHasta.setOnClickListener(this);
        horarioDesde.setOnClickListener(this);
        horarioHasta.setOnClickListener(this);
        vuelveEt.setOnClickListener(this);
        motivo.setOnClickListener(this); // Mostrar motivos
        enviarPermiso.setOnClickListener(this);

        // ProgressBar
        progressBar = view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.INVISIBLE);

        mConnectionDetector = new ConnectionDetector(getActivity());
    }

    /**
     * Manejo de los clicks
     *
     * @param view vista que fue clikeada
     */
    @Override
    public void onClick(View view) {
        // Each id must match a view bound to this listener in setupViews; the reason field opens
        // the dialog and the button starts the send.
        switch (view.getId()) {
            case R.id.ausencia_desde:
                ausenciaDesdePickerDialog.show();
                break;
            case R.id.ausencia_hasta:
                ausenciaHastaPickerDialog.show();
                break;
            case R.id.vuelve:
                vuelvePickerDialog.show();
                break;
            case R.id.horario_salida:
                horarioSalidaTimePicker.show();
                break;
            case R.id.horario_entrada:
                horarioEntradaTimePicker.show();
                break;
            case R.id.motivo_et:
                showMotivosDialog(view);
                break;
            case R.id.enviar_permiso:
                enviarPermiso();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_solicitud_ausencia, container, false);
        // activity must be set here because enviarSolicitudPermiso reads the employee code through
        // it.
        activity = (AppCompatActivity) getActivity();
        // Titulo del Actionbar
        activity.getSupportActionBar();
        // The hosting activity must provide a support action bar, or these calls fail.
        activity.getSupportActionBar().setTitle("Ausencias");
        activity.getSupportActionBar().setSubtitle("Solicitud de Permiso");
        // Set up the views from XML
        setupViews(view);
        // Recupera la lista de los motivos.
        this.cargarMotivosAusencia();

        // Inicializa el formateador
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // Establecer los datepickerdialogs
        this.setDateTimeField();

        // The formatter and pickers are ready before the view is shown, so any click that reaches
        // onClick finds them built.
        return view;
    }

    @Override
    public void onMotivoDialogListClick(int position) {
        // Both the label and the id come from the same entry of motivos at the given position.
        motivo.setText(motivos.get(position).getMotivo());
        idMotivoElegido = motivos.get(position).getId();
        Show.m("Opcion ID de motivo elegida:" + idMotivoElegido);
    }

    @Override
    public void onRazonAusenciaLoaded(JSONObject result) {
        // Hidden first, so every outcome below, success or not, leaves the bar off.
        progressBar.setVisibility(View.INVISIBLE);

        if (Parser.parseSuccessJSON(result)) {
            try {
                JSONArray jsonArray = result.getJSONArray("datos");
                Show.m("Motivos: " + jsonArray);
                // An empty array leaves the stored reasons and the current list untouched.
                if (jsonArray.length() > 0) {
                    // Borrar los motivos guardados anteriormente en la base
                    MyApplication.getWritableDatabase().deleteMotivosAusencias();
                    // Vaciar el array motivos
                    motivos.clear();
                    // One object is reused for every row; its id and text are overwritten before
                    // each insert.
                    MotivoAusencia motivoAusencia = new MotivoAusencia();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Rows missing either key, or holding null in it, are skipped.
                        if (jsonArray.getJSONObject(i).has("id_motivo") &&
                                !jsonArray.getJSONObject(i).isNull("id_motivo") &&
                                jsonArray.getJSONObject(i).has("motivo") &&
                                !jsonArray.getJSONObject(i).isNull("motivo")) {
                            motivoAusencia.setId(jsonArray.getJSONObject(i).getInt("id_motivo"));
                            motivoAusencia.setMotivo(jsonArray.getJSONObject(i).getString("motivo"));
                            MyApplication.getWritableDatabase().insertMotivoAusencia(motivoAusencia);
                        }
                    }
                    // Leer de la base
                    motivos = MyApplication.getWritableDatabase().readMotivosAusencias();
                } else {
                    Show.T(getActivity(), "No se pueden recuperar los motivos");
                }
            } catch (JSONException e) {
                // Malformed JSON only logs the trace; the database then keeps just the rows
                // inserted before the failure, and motivos stays cleared.
                e.printStackTrace();
            }
        } else {
            Show.T(getActivity(), "Error al recuperar los motivos");
        }
    }

    @Override
    public void onResultTestInternetLoaded(boolean isConnected) {
        if (isConnected) {
            // Hidden again in onRazonAusenciaLoaded, onSolicitudAusenciaLoaded, or when the
            // request fields are incomplete.
            progressBar.setVisibility(View.VISIBLE);
            if (executeTask == 1) {
                // The result comes back through onRazonAusenciaLoaded.
                new TaskRazonAusencia(getActivity(), this).execute();
            } else if (executeTask == 2) {
                enviarSolicitudPermiso();
            }
        } else {
            // Si se intentaba obtener los motivos de la DB
            if (executeTask == 1) {
                // Offline, the reasons stored last time are used; only an empty store shows a
                // prompt, whose action leaves the form.
                motivos = MyApplication.getWritableDatabase().readMotivosAusencias();
                if (motivos.isEmpty())
                    Snackbar.make(ausenciaDesde, "Necesita Internet para solicitar un pedido de Ausencia.", Snackbar.LENGTH_INDEFINITE)
                            .setAction("Aceptar", mSnackbarClickListenerSuccess)
                            .show();
            }
            // Si se intentaba enviar la solicitud
            else {
                // Reached when executeTask is 2 or still 0; the prompt's action replaces this form
                // with the absences list.
                Snackbar.make(ausenciaDesde, "Necesita Internet para solicitar un pedido de Ausencia.", Snackbar.LENGTH_INDEFINITE)
                        .setAction("Aceptar", mSnackbarClickListenerSuccess)
                        .show();
            }
        }
    }

    @Override
    public void onSolicitudAusenciaLoaded(JSONObject result) {
        progressBar.setVisibility(View.INVISIBLE);
        Show.m("Resultado soliticut: " + result.toString());
        // Success offers a way back to the absences list, while failure keeps the form for another
        // attempt.
        if (Parser.parseSuccessJSON(result)) {
            Snackbar.make(ausenciaDesde, "\u00A1Solicitud de Permiso enviada exitosamente!", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerSuccess)
                    .show();
        } else {
            Snackbar.make(ausenciaDesde, "Error al enviar la solicitud", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        }
    }

    public void replaceFragment(Fragment fragment) {
        // Added to the back stack, so Back returns to this form.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    public void showMotivosDialog(View view) {
        // The child manager makes this fragment the dialog's parent, which the dialog uses to find
        // its listener after being recreated.
        FragmentManager fm = getChildFragmentManager();
        MotivosAusenciaDialogFragment dialogFragment = MotivosAusenciaDialogFragment.newInstance(SolicitudAusenciaFragment.this, motivos);
        dialogFragment.show(fm, "dialog");
    }
}
