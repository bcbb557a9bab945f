/*
 * Collects the closing data of an inspection (a rating picked from a dialog, client opinion,
 * corrective action, deadline date and pending items) and submits it with the machines, 5S control
 * and employee evaluations read from preferences. Pressing finish starts an internet check, whose
 * callback passes its outcome to enviarNuevaFiscalizacion. That method validates the fields, then
 * either runs TaskNuevaFiscalizacion or stores the record in the local database. The rating dialog
 * reports back through onResultadoFiscalizacionDialogListClick, which sets the numeric result and
 * shows or hides the corrective action and deadline fields. One shared TextWatcher caps the three
 * free-text fields at 250 characters.
 */
package solnoza.esolutions.com.solnoza.fragments.fiscalizaciones.nueva_fiscalizacion;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.NuevaFiscalizacionListener;
import solnoza.esolutions.com.solnoza.callbacks.TestInternetListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Control5S;
import solnoza.esolutions.com.solnoza.models.Empleado;
import solnoza.esolutions.com.solnoza.models.Maquina;
import solnoza.esolutions.com.solnoza.task.TaskNuevaFiscalizacion;
import solnoza.esolutions.com.solnoza.task.TaskTestInternetConnection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is itself the listener for clicks, the rating dialog, the upload task, the
 * connection test and text changes, so the shared callbacks tell sources apart by view id or by
 * Editable identity.
 */
public class ResultadoFiscalizacionFragment extends Fragment implements View.OnClickListener, ResultadoFiscalizacionDialogFragment.ResultadoFiscalizacionListener, NuevaFiscalizacionListener, TestInternetListener, TextWatcher {

    /**
     * Key under which newInstance stores the contract and obtenerContrato reads it back.
     */
    private static String CONTRATO = "contrato";
    private String contrato = "";
    private Button finalizarFiscalizacion;
    private EditText resultado, plazo, opinion, pendientes, accionCorrectiva;
    private DatePickerDialog plazoPickerDialog;
    private SimpleDateFormat dateFormatter;
    private ProgressBar progressBar;
    private String[] calificaciones;
    /**
     * Holds the rating as "1" to "4" (dialog position plus one) and stays empty until a rating is
     * chosen, which is what validation checks.
     */
    private String resultadoFiscalizacion;
    private Context mContext;
    /**
     * Set in onAttach and used as the date picker's context in setupViews, so it must be assigned
     * before onCreateView runs, which the fragment lifecycle ensures.
     */
    private AppCompatActivity activity;
    private Gson gson = new Gson();


    public ResultadoFiscalizacionFragment() {

    }

    /**
     * The first argument is not stored; only the contract goes into the arguments bundle.
     */
    public static Fragment newInstance(String junk, String contrato) {
        Fragment fragment = new ResultadoFiscalizacionFragment();
        Bundle args = new Bundle();
        args.putString(CONTRATO, contrato);
        fragment.setArguments(args);
        return fragment;
    }

    private void obtenerContrato() {
        // Assumes arguments exist, so the fragment has to be created through newInstance.
        contrato = getArguments().getString(CONTRATO);
    }

    private void setupViews(View view) {
        resultadoFiscalizacion = "";
        // Index order matches the dialog positions; indexes 0 and 1 are the low ratings that
        // require a corrective action and a deadline.
        calificaciones = new String[4];
        calificaciones[0] = "Deficiente";
        calificaciones[1] = "Bueno";
        calificaciones[2] = "Muy Bueno";
        calificaciones[3] = "Excelente";

        progressBar = view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.INVISIBLE);

        opinion = view.findViewById(R.id.opinion_cliente);
        opinion.addTextChangedListener(this);

        resultado = view.findViewById(R.id.resultado_fiscalizacion);
        accionCorrectiva = view.findViewById(R.id.accion_correctivas);
        accionCorrectiva.setVisibility(View.GONE);
        accionCorrectiva.addTextChangedListener(this);

        plazo = view.findViewById(R.id.plazo_edittext);
        // TYPE_NULL keeps the soft keyboard from opening, so the deadline is entered only through
        // the date picker opened on click.
        plazo.setInputType(InputType.TYPE_NULL);
        // Hidden until a low rating is chosen.
        plazo.setVisibility(View.GONE);

        pendientes = view.findViewById(R.id.pendiente_edittext);
        pendientes.addTextChangedListener(this);

        finalizarFiscalizacion = view.findViewById(R.id.finalizar_fiscalizacion);


        //listener
        resultado.setOnClickListener(this);
        finalizarFiscalizacion.setOnClickListener(this);
        plazo.setOnClickListener(this);


        //init date and time
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy");

        // Must run after dateFormatter is created, because the picker callback formats with it.
        setDateTimeField();
    }

    private void setDateTimeField() {

        final Calendar newCalendar = Calendar.getInstance();
        // The picker starts on the current date; Calendar months are zero-based on both sides, so
        // monthOfYear 2 and dayOfMonth 5 are written as "05-03-" followed by the year.
        plazoPickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                plazo.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

    }

    public void closeFragment() {


        // Pops the top entry of the host activity's back stack.
        activity.getSupportFragmentManager().popBackStack();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        activity = (AppCompatActivity) context;
        mContext = context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.resultado_fiscalizacion:
                showResultadoFiscalizacionDialog(view);
                break;

            case R.id.plazo_edittext:
                plazoPickerDialog.show();
                break;

            case R.id.finalizar_fiscalizacion:

                // The spinner stays visible while the connectivity test runs; the result arrives
                // in onResultTestInternetLoaded.
                progressBar.setVisibility(View.VISIBLE);
                TaskTestInternetConnection taskTestInternetConnection = new TaskTestInternetConnection(this);
                taskTestInternetConnection.execute();

                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resultado_fiscalizacion, container, false);

        obtenerContrato();
        setupViews(view);
        return view;
    }

    @Override
    public void onResultadoFiscalizacionDialogListClick(int pos) {
        // Maps dialog position 0..3 to "1".."4"; for example, pos 2 gives "3" and shows "Muy
        // Bueno".
        resultadoFiscalizacion = String.valueOf(pos + 1);
        resultado.setText(calificaciones[pos]);
        Show.m("El resultado de la fiscalización es:" + calificaciones[pos]);

        // For the two lowest ratings the deadline is cleared so the user must pick one. For higher
        // ratings it is hidden and filled with today's date, so the deadline check in
        // enviarNuevaFiscalizacion still passes.
        if (pos == 0 || pos == 1) {
            accionCorrectiva.setVisibility(View.VISIBLE);
            plazo.setVisibility(View.VISIBLE);
            plazo.setText("");
        } else {
            accionCorrectiva.setVisibility(View.GONE);
            plazo.setVisibility(View.GONE);
            plazo.setText(dateFormatter.format(new Date()));
        }
    }

    public void showResultadoFiscalizacionDialog(View view) {
        FragmentManager manager = getChildFragmentManager();
        // Uses the child fragment manager so the dialog belongs to this fragment.
        ResultadoFiscalizacionDialogFragment dialog = ResultadoFiscalizacionDialogFragment.newInstance(this, calificaciones);
        dialog.show(manager, "dialog");
    }

    private void enviarNuevaFiscalizacion(boolean conectado) {

        // Any section missing from preferences falls back to an empty list or a new Control5S, so
        // the submission always carries all three parts.
        String maquinasDB = MyApplication.readFromPreferences(mContext, "Maquinas", null);
        Show.m("Maquinas recuperadas: " + maquinasDB);
        ArrayList<Maquina> maquinas = new ArrayList<>();
        if (maquinasDB != null) {
            maquinas = gson.fromJson(maquinasDB, new TypeToken<List<Maquina>>() {
            }.getType());
        }

        String control5SDB = MyApplication.readFromPreferences(mContext, "Control 5S", null);
        Show.m("Control 5S recuperado: " + control5SDB);

        Control5S control5S = new Control5S();
        if (control5SDB != null) {
            control5S = gson.fromJson(control5SDB, Control5S.class);
            control5S.print();
        }

        String empleadosDB = MyApplication.readFromPreferences(mContext, "Evaluacion Personal", null);
        Show.m("Evaluacion Personal recuperado: " + empleadosDB);
        ArrayList<Empleado> empleados = new ArrayList<>();
        if (empleadosDB != null) {
            empleados = gson.fromJson(empleadosDB, new TypeToken<List<Empleado>>() {
            }.getType());
            for (Empleado empleado : empleados) {
                empleado.print();
            }
        }

        //cedula que realiza la fiscalizacion
        String cedula_fiscalizador = MyApplication.readFromPreferences(activity, "cedula", "");
        // The submission timestamp uses slashes plus time of day, unlike the dd-MM-yyyy deadline
        // format.
        String fecha_fiscalizacion = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Calendar.getInstance().getTime());
        String opinionCliente = opinion.getText().toString();
        String accionCorrectiva = this.accionCorrectiva.getText().toString();
        String plazoFiscalizacion = plazo.getText().toString();
        String pendiente = pendientes.getText().toString();

        // Checks run in order and only the first missing field is reported; the corrective action
        // text is not required here.
        if (TextUtils.isEmpty(opinionCliente)) {
            Snackbar.make(opinion, "Es necesario ingresar la opinición del cliente.", Snackbar.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(resultadoFiscalizacion)) {
            Snackbar.make(opinion, "Es necesario ingresar el resultado de la fiscalización. ", Snackbar.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(plazoFiscalizacion)) {
            Snackbar.make(opinion, "Es necesario ingresar el plazo. ", Snackbar.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(pendiente)) {
            Snackbar.make(opinion, "Es necesario ingresar si se tiene algún pendiente o no.", Snackbar.LENGTH_LONG).show();
        } else {
            if (conectado) {
                // Reads the same key again, this time with a null default; cedula_fiscalizador
                // above defaults to an empty string, so only this read can tell that no value is
                // stored.
                String cedula = MyApplication.readFromPreferences(activity, "cedula", null);
                if (cedula != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    TaskNuevaFiscalizacion task = new TaskNuevaFiscalizacion(activity, this, maquinas, empleados, control5S, contrato, opinionCliente, resultadoFiscalizacion, accionCorrectiva, plazoFiscalizacion, pendiente, cedula_fiscalizador, fecha_fiscalizacion, cedula);
                    task.execute();

                } else {
                    Toast.makeText(activity, "Imposible obtener datos del fiscalizador. Registrarse nuevamente", Toast.LENGTH_SHORT).show();
                }
            } else {

                // save para mas adelante
                MyApplication.getWritableDatabase().insertNuevaFiscalización(maquinas, empleados, control5S, contrato, opinionCliente, resultadoFiscalizacion, accionCorrectiva, plazoFiscalizacion, pendiente, cedula_fiscalizador, fecha_fiscalizacion);

                // After an offline save the snackbar stays until dismissed, and its action clears
                // the draft and leaves the screen.
                Snackbar.make(opinion, "Sin conexión a internet. Fiscalización guardada en el télefono.", Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
            }
        }
        // Runs on every path, so the spinner shown by the finish click does not remain after a
        // validation message or the offline save.
        progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onNuevaFiscalizacionLoaded(JSONObject result) {
        // The isAdded check skips UI work if the task finishes after the fragment is detached,
        // since getString and activity need an attached fragment.
        progressBar.setVisibility(View.INVISIBLE);
        if (isAdded()) {
            if (result != null) {

                // On failure the server's "errores" field is shown; if that field is absent the
                // JSONException is only logged and no message appears.
                boolean success = Parser.parseSuccessJSON(result);

                if (success) {

                    Snackbar.make(opinion, "Fiscalización enviada exitosamente.", Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();

                } else {
                    try {
                        Toast.makeText(activity, "Error: " + result.getString("errores"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Shared by the success and offline snackbars; dismissing either ends the inspection flow.
     */
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isAdded()) {

                // Clears the stored draft through MyApplication before popping the fragment, so a
                // later inspection starts empty.
                MyApplication.clearNuevaFiscalizacion(getContext());
                closeFragment();
            }
        }
    };

    @Override
    public void onResultTestInternetLoaded(boolean success) {

        // Both outcomes call the same method, and the flag selects upload or local save.
        if (isAdded()) {
            if (success) {
                enviarNuevaFiscalizacion(true);
            } else {

                //                enviar la fiscalizacion para mas adelante
                enviarNuevaFiscalizacion(false);

            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // Warns on each change while the text is over 250 characters; afterTextChanged then trims
        // it.
        if (charSequence.length() > 250) {
            Toast.makeText(activity, "Ha llegado al limite de palabras permitidas", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();

        if (text.length() > 250) {

            // For example, pasting 300 characters keeps the first 250. setText fires the watcher
            // again, but the new length of 250 fails the check, so it does not loop; setSelection
            // puts the cursor back at the end.
            String newText = text.substring(0, 250);
            // Compares by identity against each field's Editable because one watcher serves all
            // three fields.
            if (editable == opinion.getEditableText()) {
                opinion.setText(newText);
                opinion.setSelection(opinion.getText().length());
            } else if (editable == accionCorrectiva.getEditableText()) {
                accionCorrectiva.setText(newText);
                accionCorrectiva.setSelection(accionCorrectiva.getText().length());
            } else if (editable == pendientes.getEditableText()) {
                pendientes.setText(newText);
                pendientes.setSelection(pendientes.getText().length());
            }
        }
    }
}
