/*
 * Lists the open job vacancies for the employee whose code is stored in preferences, and opens a
 * detail screen for a tapped one. onCreateView binds the views, builds an empty adapter over
 * results and starts a connectivity check. onResultTestInternetLoaded either shows the spinner and
 * starts the fetch task, or shows the no-connection panel. onJobsAvailableLoaded fills results
 * from the reply's "datos" array and switches between the list and the empty panel. The item click
 * registered in onResume copies the row's fields into a Bundle and puts the detail fragment in
 * content_frame on the back stack.
 */
package solnoza.esolutions.com.solnoza.fragments.postulaciones;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import dmax.dialog.SpotsDialog;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.TrabajosDisponiblesAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.TestInternetListener;
import solnoza.esolutions.com.solnoza.callbacks.TrabajosDisponiblesListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.TrabajoDisponible;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.task.TaskTestInternetConnection;
import solnoza.esolutions.com.solnoza.task.TaskTrabajosDisponibles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrabajosDisponiblesFragment extends Fragment implements TrabajosDisponiblesListener, TestInternetListener, View.OnClickListener {

    private static String LOG_TAG = "CardViewActivity";
    /**
     * Bundle keys for the detail fragment's arguments; the display text doubles as the key, so the
     * reading side must use these exact strings.
     */
    private static String ID_VACANCIA = "Id. Vacancia";
    private static String NOMBRE_CLIENTE = "Nombre de Cliente";
    private static String DIRECCION_CLIENTE = "Dirección de Cliente";
    private static String TELEFONO_CLIENTE = "Teléfono de Cliente";
    private static String DESDE = "Desde";
    private static String HASTA = "Hasta";
    private static String HORA_INICIO = "Hora Inicio";
    private static String HORA_FIN = "Hora Fin";

    private AppCompatActivity activity;
    private AlertDialog dialog;
    /**
     * Row list handed to every TrabajosDisponiblesAdapter built here; onJobsAvailableLoaded fills
     * it and empties it when parsing fails.
     */
    private ArrayList results;
    /**
     * Employee code read in setupViews and passed to the adapters and to the fetch task.
     */
    private String cod_empleado;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Rebuilt on each item click as a staging copy of the tapped row's fields before they are put
     * into the Bundle.
     */
    private Map<String, String> map;
    private RecyclerView.Adapter mAdapter;
    private ConnectionDetector mConnectionDetector;

    @BindView(R.id.recycler_view_jobs_available)
    RecyclerView mRecyclerView;
    @BindView(R.id.noMessagesText)
    TextView mMensajeAlerta;
    @BindView(R.id.noMessagesIcon)
    ImageButton mRecargarPantalla;
    @BindView(R.id.sin_trabajos_disponibles)
    LinearLayout mSinTrabajosDisponibles;
    @BindView(R.id.container_trabajos)
    LinearLayout containerTrabajosDisponiblesView;

    /**
     * Package-visible so other classes in this package can read the vacancy id argument under the
     * same key.
     */
    static String getIdVacanciaKey() {
        return ID_VACANCIA;
    }

    /**
     * Does not fetch directly: the connectivity task reports to onResultTestInternetLoaded, which
     * starts the fetch only when its result is true.
     */
    private void recuperarTrabajosDisponibles() {
        new TaskTestInternetConnection(this).execute();
    }

    /**
     * Needs activity already set and the views bound, so it must follow ButterKnife.bind in
     * onCreateView; it attaches an adapter over an empty list so the RecyclerView has one before
     * any data arrives.
     */
    private void setupViews(View v) {

        // Falls back to an empty code when none has been saved.
        cod_empleado = MyApplication.readFromPreferences(activity, "cod_empleado", "");

        results = new ArrayList();

        mConnectionDetector = new ConnectionDetector(activity);
        dialog = new SpotsDialog(activity, R.style.Custom);

        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new TrabajosDisponiblesAdapter(results, activity.getSupportFragmentManager(), activity, cod_empleado);
        mRecyclerView.setAdapter(mAdapter);

        // The reload icon sits in the empty panel, so a retry is offered whenever that panel is
        // shown.
        mRecargarPantalla.setOnClickListener(this);

        mSinTrabajosDisponibles.setVisibility(View.GONE);

    }

    /**
     * Only the reload icon is handled here; tapping it repeats the full check-then-fetch sequence.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.noMessagesIcon:
                recuperarTrabajosDisponibles();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_mis_postulaciones, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_trabajos_disponibles, container, false);
        // Order matters: views are bound before setupViews reads them, and the load starts last so
        // its callbacks find the adapter and panels ready.
        ButterKnife.bind(this, v);
        activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar();
        activity.getSupportActionBar().setTitle("Postulaciones");
        activity.getSupportActionBar().setSubtitle("Trabajos disponibles");
        setupViews(v);
        recuperarTrabajosDisponibles();
        return v;
    }

    /**
     * Called by the fetch task with its reply. A reply the parser accepts with "datos" as an empty
     * array leaves results empty and shows the black "no jobs" message; a reply without "datos"
     * makes getJSONArray throw and takes the catch path.
     */
    @Override
    public void onJobsAvailableLoaded(JSONObject json) {

        // Dismissed first so the spinner closes on every outcome, including both error paths.
        dialog.dismiss();
        if (Parser.parseSuccessJSON(json)) {

            try {

                final JSONArray trabajosDisponibles = json.getJSONArray("datos");
                Show.m("trabajosDisponibles: " + trabajosDisponibles);
                // Every element needs all nine keys. A missing one makes getString throw, which
                // ends the loop; rows added before it are removed and the error state is shown.
                for (int i = 0; i < trabajosDisponibles.length(); i++) {

                    String id_vacancia = trabajosDisponibles.getJSONObject(i).getString("id_caso");
                    String nombre_cliente = trabajosDisponibles.getJSONObject(i).getString("nombre_cliente");
                    String direccion_cliente = trabajosDisponibles.getJSONObject(i).getString("direccion_cliente");
                    String telefono_cliente = trabajosDisponibles.getJSONObject(i).getString("telefono_cliente");
                    String desde = trabajosDisponibles.getJSONObject(i).getString("desde");
                    String hasta = trabajosDisponibles.getJSONObject(i).getString("hasta");
                    String hora_inicio = trabajosDisponibles.getJSONObject(i).getString("hora_inicio");
                    String hora_fin = trabajosDisponibles.getJSONObject(i).getString("hora_fin");
                    String cod_contrato = trabajosDisponibles.getJSONObject(i).getString("cod_contrato");

                    TrabajoDisponible trabajoDisponible = new TrabajoDisponible(id_vacancia, nombre_cliente, direccion_cliente, telefono_cliente, desde, hasta, hora_inicio, hora_fin, cod_contrato);

                    /*Agregars objetos al adapter*/
                    results.add(i, trabajoDisponible);
                }

                // A fresh adapter over the same results list replaces the one set in setupViews,
                // and the layout manager is recreated with it.
                if (results.size() > 0) {

                    mSinTrabajosDisponibles.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRecyclerView.setHasFixedSize(true);
                    mLayoutManager = new LinearLayoutManager(getContext());
                    mRecyclerView.setLayoutManager(mLayoutManager);
                    mAdapter = new TrabajosDisponiblesAdapter(results, activity.getSupportFragmentManager(), activity, cod_empleado);
                    mRecyclerView.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();

                } else {

                    mSinTrabajosDisponibles.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    mMensajeAlerta.setText("No hay trabajos disponibles en este momento.");
                    mMensajeAlerta.setTextColor(ContextCompat.getColor(activity, R.color.black));
                }

            } catch (
                    JSONException e) {

                e.printStackTrace();
                results.clear();
                mAdapter.notifyDataSetChanged();
                mSinTrabajosDisponibles.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                // LENGTH_INDEFINITE keeps the message up until its action is tapped; a Snackbar
                // hides itself when its action is clicked, so the empty listener is enough.
                Snackbar.make(containerTrabajosDisponiblesView, "No se pudieron conseguir los trabajos disponibles.", Snackbar.LENGTH_INDEFINITE)
                        .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
            }

        } else {

            // The parser rejected the reply: same error panel and snackbar, but mMensajeAlerta
            // keeps whatever text it had before.
            mSinTrabajosDisponibles.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            Snackbar.make(containerTrabajosDisponiblesView, "No se pudieron conseguir los trabajos disponibles.", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();

        // Opens the applications list; the super result is returned even when this item was
        // handled.
        if (menuItem.getItemId() == R.id.my_applications) {

            Fragment fragment = new MisPostulacionesFragment();
            replaceFragment(fragment);
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResultTestInternetLoaded(boolean result) {

        // true means connected; the spinner shown here is closed in onJobsAvailableLoaded.
        if (result) {

            // Skips both dialog and task while the activity is finishing, since showing a dialog
            // on a window being torn down can fail.
            if (!activity.isFinishing()) {

                dialog.show();
                new TaskTrabajosDisponibles(activity, this, cod_empleado).execute();
            }

        } else {

            mSinTrabajosDisponibles.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            // colorPrimaryDark sets this message apart from the black "no jobs" text.
            mMensajeAlerta.setText("No hay conexion a internet. Imposible recuperar los trabajos disponibles");
            mMensajeAlerta.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        ((TrabajosDisponiblesAdapter) mAdapter).setOnItemClickListener(new TrabajosDisponiblesAdapter.MyClickListener() {

            @Override
            public void onItemClick(final int position, View v, ArrayList<TrabajoDisponible> eva) {

                // Eight fields reach the detail fragment; cod_contrato is not passed.
                Fragment fragment = new TrabajoDisponibleDetalleFragment();
                map = new HashMap<>();
                map.put(getIdVacanciaKey(), eva.get(position).getIdVacancia());
                map.put(NOMBRE_CLIENTE, eva.get(position).getNombreCliente());
                map.put(DIRECCION_CLIENTE, eva.get(position).getDireccionCliente());
                map.put(TELEFONO_CLIENTE, eva.get(position).getTelefonoCliente());
                map.put(DESDE, eva.get(position).getDesde());
                map.put(HASTA, eva.get(position).getHasta());
                map.put(HORA_INICIO, eva.get(position).getHoraInicio());
                map.put(HORA_FIN, eva.get(position).getHoraFin());

                Bundle args = new Bundle();
                args.putString(getIdVacanciaKey(), map.get(getIdVacanciaKey()));
                args.putString(NOMBRE_CLIENTE, map.get(NOMBRE_CLIENTE));
                args.putString(DIRECCION_CLIENTE, map.get(DIRECCION_CLIENTE));
                args.putString(TELEFONO_CLIENTE, map.get(TELEFONO_CLIENTE));
                args.putString(DESDE, map.get(DESDE));
                args.putString(HASTA, map.get(HASTA));
                args.putString(HORA_INICIO, map.get(HORA_INICIO));
                args.putString(HORA_FIN, map.get(HORA_FIN));

                fragment.setArguments(args);
                // Adding to the back stack makes Back return to this list instead of leaving the
                // activity.
                activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(null).commit();
            }
        });
    }

    /*Abrir fragment*/
    public void replaceFragment(Fragment fragment) {

        // Same transaction as the item-click path: swaps content_frame and adds a back-stack
        // entry.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(null).commit();
    }

    /**
     * Has no body; it only supplies the snackbar's dismiss action.
     */
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            v.getId();
        }
    };
}
