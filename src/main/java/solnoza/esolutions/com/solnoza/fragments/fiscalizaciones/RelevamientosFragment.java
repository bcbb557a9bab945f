/*
 * Shows the approved and registered survey counts for the contract passed in the fragment
 * arguments under "contrato". onCreateView reads that contract, binds the views and starts
 * TaskRelevamientos with this fragment as its RelevamientosListener, and onRelevamientosLoaded
 * writes the returned values into two text views. The options menu opens sibling fiscalization
 * screens, giving each the same contract, through replaceFragment. The contract must be read and
 * the views bound before the request starts, because both the task and the callback depend on
 * them.
 */
package solnoza.esolutions.com.solnoza.fragments.fiscalizaciones;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.callbacks.RelevamientosListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.UltimaFiscalizacion;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.task.TaskRelevamientos;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RelevamientosFragment  extends Fragment implements RelevamientosListener {

    /**
     * Bundle key used both to read this fragment's contract and to pass it to every fragment the
     * menu opens.
     */
    private static String CONTRATO = "contrato";
    /**
     * Filled by obtenerContrato, then handed to the task and to each fragment opened from the
     * menu.
     */
    private String contrato = "";
    /**
     * Keep the values from the last parsed element of "datos", or "Sin Nombre" when that element
     * lacks the key.
     */
    String aprobados = "";
    String registrados = "";

    private ProgressBar progressBar;
    private ConnectionDetector mConnectionDetector;
    private CoordinatorLayout mCoordinator;


    TextView relevamientosAprobadosView;
    TextView relevamientosRegistradosView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_faltas, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_relevamientos, container, false);

        // Assumes the host is an AppCompatActivity with a support action bar; any other host fails
        // on this cast.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar();

        activity.getSupportActionBar().setTitle("Fiscalización");
        activity.getSupportActionBar().setSubtitle("Relevamientos acivos");
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must run before obtenerRelevamientos, which passes contrato to the task.
        obtenerContrato();
        mCoordinator = (CoordinatorLayout) rootView.findViewById(R.id.root_coordinator);

        mConnectionDetector = new ConnectionDetector(getActivity());

        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        // Stays hidden until a request actually starts, so offline no spinner appears.
        progressBar.setVisibility(View.INVISIBLE);

        relevamientosAprobadosView = rootView.findViewById(R.id.relevamientos_aprobados);
        relevamientosRegistradosView = rootView.findViewById(R.id.relevamientos_registrados);

        Typeface fontCondensed = Typeface.createFromAsset(activity.getAssets(), "fonts/FuturaStd-Condensed.otf");
        relevamientosRegistradosView.setTypeface(fontCondensed);
        relevamientosAprobadosView.setTypeface(fontCondensed);

        // Runs last, after every view it or the callback touches has been found.
        obtenerRelevamientos();

        return rootView;
    }

    /**
     * Online, shows the progress bar and starts one TaskRelevamientos for the current contract.
     * Offline, no request is made, the progress bar stays hidden and nothing retries; only the
     * snackbar reports it.
     */
    private void obtenerRelevamientos() {
        if (mConnectionDetector.isConnectingToInternet()) {
            progressBar.setVisibility(View.VISIBLE);
            new TaskRelevamientos(getActivity(), this, contrato).execute();
        } else {
            Snackbar snackbar = Snackbar
                    .make(mCoordinator, "Sin conexión a internet. No se pueden recuperar los datos", Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError);
            snackbar.show();
        }
    }

    /**
     * Each handled item builds a fresh Bundle holding the contract under CONTRATO, sets it as the
     * new fragment's arguments and consumes the event by returning true. Unknown ids go to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.ultima_fiscalizacion:
                UltimaFiscalizacionFragment ultimaFiscalizacionFragment = new UltimaFiscalizacionFragment();
                Bundle args5 = new Bundle();
                args5.putString(CONTRATO, contrato);
                ultimaFiscalizacionFragment.setArguments(args5);
                replaceFragment(ultimaFiscalizacionFragment);

                return true;
            case R.id.asignaciones:
                EmpleadosAsignadosFragment empleadosAsignadosFragment = new EmpleadosAsignadosFragment();
                Bundle args2 = new Bundle();
                args2.putString(CONTRATO, contrato);
                empleadosAsignadosFragment.setArguments(args2);
                replaceFragment(empleadosAsignadosFragment);

                return true;

            case R.id.limpiezas_profundas:
                LimpiezasProfundasFragment limpiezasProfundasFragment = new LimpiezasProfundasFragment();
                Bundle args3 = new Bundle();
                args3.putString(CONTRATO, contrato);
                limpiezasProfundasFragment.setArguments(args3);
                replaceFragment(limpiezasProfundasFragment);

                return true;

            case R.id.faltas:
                FaltasFragment faltasFragment = new FaltasFragment();
                Bundle args4 = new Bundle();
                args4.putString(CONTRATO, contrato);
                faltasFragment.setArguments(args4);
                replaceFragment(faltasFragment);

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, someFragment);
        // Back pops to this fragment, whose view is then recreated, so onCreateView fetches the
        // counts again.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Needs arguments to be set; if the key is absent, getString yields null and that null becomes
     * the contract.
     */
    private void obtenerContrato() {
        Bundle bundle = this.getArguments();
        contrato = bundle.getString(CONTRATO);
        Show.m("Este es el contrato: " + contrato);
    }

    @Override
    public void onRelevamientosLoaded(JSONObject jsonObject) {
        progressBar.setVisibility(View.INVISIBLE);
        if (Parser.parseSuccessJSON(jsonObject)) {
            try {
                JSONArray relevamientos = jsonObject.getJSONArray("datos");
                Show.m("relevamientos: " + relevamientos);
                int length = relevamientos.length();
                for (int i = 0; i < length; i++) {
                    UltimaFiscalizacion ultimaFiscalizacion = new UltimaFiscalizacion();
                    if (relevamientos.getJSONObject(i).has("relevamientos_aprobados")) {
                        aprobados = relevamientos.getJSONObject(i).getString("relevamientos_aprobados");
                    } else {
                        aprobados = "Sin Nombre";
                    }
                    if (relevamientos.getJSONObject(i).has("relevamientos_registrados")) {
                        registrados = relevamientos.getJSONObject(i).getString("relevamientos_registrados");
                    } else {
                        registrados = "Sin Nombre";
                    }
                    relevamientosAprobadosView.setText("Relevamientos Aprobados: " + aprobados );
                    relevamientosRegistradosView.setText("Relevamientos Registrados: " + registrados );
                }
            } catch (JSONException e) {
                // Reached when "datos" is missing or an element is not an object; labels keep
                // whatever earlier iterations set.
                e.printStackTrace();
            }
        } else {
            // A response rejected by Parser.parseSuccessJSON leaves both labels as they were.
            Show.T(getActivity(), "Error al recuperar los datos del relevamiento.");
        }
    }

    /**
     * Supplying an action, even an empty one, is what gives the offline snackbar its dismiss
     * button.
     */
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        }
    };
}
