/*
 * Lets the user fill in a three-score 5S check and a free-text note for a deposit, and keeps the
 * result in shared preferences as JSON under the key "Control 5S". Tapping one of the three score
 * fields sets a flag for that field and opens EvaluacionDepositoDialogFragment as a child
 * fragment. The dialog calls back with a display name and a code: the name goes into the tapped
 * field and the code into the Control5S instance. The note field is watched as it changes, capped
 * at 250 characters and saved the same way. Every change serializes the whole Control5S instance
 * again, replacing the stored value.
 */
package solnoza.esolutions.com.solnoza.fragments.fiscalizaciones.nueva_fiscalizacion;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Control5S;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;

/**
 * Serves as the click handler for the three score fields, the dialog's result listener and the
 * note field's text watcher, so all three flows share the fields below.
 */
public class Control5SFragment extends Fragment implements View.OnClickListener,
        EvaluacionDepositoDialogFragment.EvaluacionDepositoListener, TextWatcher {

    private AppCompatActivity activity;

    private CoordinatorLayout mCoordinator;
    private ConnectionDetector mConnectionDetector;

    private EditText clasificacion;
    private EditText orden;
    private EditText limpieza;
    private EditText observacion;

    private boolean setTextFlag = true;

    // Indican que campo abrio el dialogo de evaluacion de depositos
    private boolean clasificacionOption = false;
    private boolean ordenOption = false;
    private boolean limpiezaOption = false;

    // Para obtener el nombre de contrato
    private static String CONTRATO = "contrato";
    private String contrato = "";

    // Para guardar datos en la clase control5S
    private Control5S control5S;
    private Context mContext;
    private Gson gson = new Gson();



    /**
     * param2 is stored under the "contrato" key that obtenerContrato reads, so the fragment must
     * be created here for getArguments to hold it when the view is built.
     */
    public static Fragment newInstance(String param1, String param2) {
        Fragment fragment = new Control5SFragment();
        Bundle args = new Bundle();
        args.putString(CONTRATO, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the contract name set by newInstance; it is called from onCreateView, so the arguments
     * must already be attached.
     */
    private void obtenerContrato(){
        Bundle bundle = getArguments();
        contrato = bundle.getString(CONTRATO);
        Show.m("Este es el contrato: " + contrato);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity or this cast throws; the activity is the Toast
        // context and mContext is the context for saving preferences.
        activity = (AppCompatActivity) context;
        mContext = context;
    }

    /**
     * Must run before any click or text change, since the registered listeners use the views and
     * the Control5S instance created here.
     */
    private void setupViews(View view){
        // COORDINATOR
        mCoordinator = (CoordinatorLayout) view.findViewById(R.id.root_coordinator);

        // CONNECTION DETECTOR
        mConnectionDetector = new ConnectionDetector(getActivity());

        clasificacion = view.findViewById(R.id.clasificacion_deposito);
        orden = view.findViewById(R.id.orden_deposito);
        limpieza = view.findViewById(R.id.limpieza_deposito);
        observacion = view.findViewById(R.id.observacion_deposito);

        // Only the note is watched; the three score fields change only through the dialog
        // callback.
        observacion.addTextChangedListener(this);

        clasificacion.setOnClickListener(this);
        orden.setOnClickListener(this);
        limpieza.setOnClickListener(this);

        // HELPER DE CONTROL 5S
        control5S = new Control5S();
    }

    @Override
    public void onClick(View v) {
        // Clearing all three flags first means only the field tapped now is updated when the
        // dialog answers, even if an earlier dialog was closed without a choice.
        clasificacionOption = false;
        ordenOption = false;
        limpiezaOption = false;
        switch (v.getId()){
            case R.id.clasificacion_deposito:
                clasificacionOption = true;
                showEvaluacionDepositoDialog(v);
                break;
            case R.id.orden_deposito:
                ordenOption = true;
                showEvaluacionDepositoDialog(v);
                break;
            case R.id.limpieza_deposito:
                limpiezaOption = true;
                showEvaluacionDepositoDialog(v);
                break;

        }
    }

    /**
     * Uses the child fragment manager so that, if the dialog is recreated, its getParentFragment
     * fallback in onCreate finds this fragment as the listener.
     */
    public void showEvaluacionDepositoDialog(View v) {
        // Create an instance of the dialog fragment and show it
        FragmentManager manager = getChildFragmentManager();
        EvaluacionDepositoDialogFragment dialog = EvaluacionDepositoDialogFragment.newInstance(this);
        dialog.show(manager, "dialog");
    }

    /**
     * Receives the list text (nombre) and its mapped value (codigo); the field shows the name
     * while Control5S stores the code. Each branch clears its flag, so a second callback without a
     * new tap changes nothing.
     */
    @Override
    public void onEvaluaciconDepositoDialogListClick(String nombre, String codigo) {
        if (clasificacionOption) {
            clasificacion.setText(nombre);
            clasificacionOption = false;

            // Guardar calificacion en control 5S
            control5S.setCalificacion(codigo);
            // The whole object is written, so the stored JSON also carries whatever orden,
            // limpieza and observacion hold at this moment.
            String control = gson.toJson(control5S);
            MyApplication.saveToPreferences(mContext, "Control 5S", control);
        }
        if (ordenOption) {
            orden.setText(nombre);
            ordenOption = false;

            // Guardar orden en control 5S
            control5S.setOrden(codigo);
            String control = gson.toJson(control5S);
            MyApplication.saveToPreferences(mContext, "Control 5S", control);
        }
        if (limpiezaOption) {
            limpieza.setText(nombre);
            limpiezaOption = false;

            // Guardar limplieza en control 5S
            control5S.setLimpieza(codigo);
            String control = gson.toJson(control5S);
            MyApplication.saveToPreferences(mContext, "Control 5S", control);
        }

        Show.m("La evaluacion elegida es:" + codigo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_evaluacion_deposito, container, false);
        obtenerContrato();
        setupViews(root);
        return root;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs before afterTextChanged trims the text, so an edit that pushes the note past 250
     * characters shows the warning for that edit.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(s.length()>250){
            Toast.makeText(activity, "Ha llegado al limite de palabras permitidas", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Example: pasting text that makes the note 260 characters long cuts it to the first 250, puts
     * that back in the field and moves the cursor to the end. setText calls this watcher again;
     * the second pass sees exactly 250 characters, skips the trim and saves again.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String obs = s.toString();
        // Recorta la observacion si pasa de 250 caracteres
        if(obs.length() > 250){
            obs = obs.substring(0, 250);
            // Colocar el texto recortado
            observacion.setText(obs);
            // Colocar el cursor hasta el final
            observacion.setSelection(observacion.getText().length());
        }
        // Guardar la observacion
        control5S.setObservacion(obs);
        String control = gson.toJson(control5S);
        MyApplication.saveToPreferences(mContext, "Control 5S", control);
    }
}
