/*
 * Shows the machines of one contract in a searchable, swipe-to-refresh list, and lets the user add
 * a machine or close the inventory. Machines are read from the local database first. When that
 * read yields none, they are fetched through TaskMaquinas, written to the database in
 * onMaquinasLoaded, and read back, so the list is rendered only from what the database returns. A
 * new machine goes from NuevaMaquinaDialog through onActivityResult to TaskNuevaMaquina; the
 * pending machine waits in nuevaMaquina until onNuevaMaquinaLoaded stores it. Closing the
 * inventory posts the machine decisions kept in preferences through Retrofit.
 */
package solnoza.esolutions.com.solnoza.fragments.inventario;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.MaquinasAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.MaquinasListener;
import solnoza.esolutions.com.solnoza.callbacks.NuevaMaquinaListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.fragments.fiscalizaciones.nueva_fiscalizacion.MaquinasFragment;
import solnoza.esolutions.com.solnoza.fragments.fiscalizaciones.nueva_fiscalizacion.NuevaMaquinaDialog;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.FinalizarInventarioResponse;
import solnoza.esolutions.com.solnoza.models.Maquina;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.network.RetrofitApiClient;
import solnoza.esolutions.com.solnoza.network.RetrofitApiInterface;
import solnoza.esolutions.com.solnoza.task.TaskMaquinas;
import solnoza.esolutions.com.solnoza.task.TaskNuevaMaquina;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 *
 */
public class MaquinasInventarioFragment extends Fragment
        implements MaquinasListener, NuevaMaquinaListener, SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener{

    /**
     * Request code given to the dialog in mostrarFormulario and checked in onActivityResult, so
     * only that dialog's result triggers a new-machine request.
     */
    public static final int NUEVA_MAQUINA_DIALOG = 1;

    /**
     * Host activity, cached in onCreateView before any helper that needs a Context runs.
     */
    private AppCompatActivity activity;

    /**
     * Bundle key under which newInstance stores the contract and obtenerContrato reads it back.
     */
    private static String CONTRATO = "contrato";
    private Button mFinalizarInventarioView;
    private String contrato = "";

    private TextView totalMaquinas;
    private ProgressBar progressBar;
    private RecyclerView mRecyclerView;
    private MaquinasAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ConnectionDetector mConnectionDetector;

    /**
     * Current machines shown; replaced wholesale by each database read in cargarMaquinas and
     * cleared before a server refresh is saved.
     */
    private ArrayList<Maquina> maquinaArrayList;
    private Gson gson = new Gson();
    /**
     * Static, so every instance of this fragment shares the client last built by setupRetrofit.
     */
    private static RetrofitApiInterface apiInterface;

    /**
     * Machine whose creation request is in flight; set in enviarSolicitudNuevaMaquina and read
     * when the reply reaches onNuevaMaquinaLoaded. A second request before the reply overwrites
     * it.
     */
    private Maquina nuevaMaquina;

    public MaquinasInventarioFragment() {
        // Required empty public constructor
    }


    /**
     * Reads the contract's machines from the database and picks the next step from the result. An
     * empty read starts a server fetch; a non-empty one renders the list. Nothing in the view
     * changes on error.
     */
    private void cargarMaquinas() {
        Observer<ArrayList<Maquina>> subscriber = new Observer<ArrayList<Maquina>>() {
            @Override
            public void onComplete() {
                Log.d("MaquinasFragment", "onComplete: ");
            }

            @Override
            public void onError(Throwable e) {
                Log.d("MaquinasFragment", "onError: "+e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                Log.d("MaquinasFragment", "onSubscribe");
            }

            @Override
            public void onNext(ArrayList<Maquina> maquinaArrayList) {
                Log.d("MaquinasFragment", "onNext: "+maquinaArrayList.size());
                // Replaces the field with the freshly read list, so cargarVista and the adapter
                // see the database contents.
                MaquinasInventarioFragment.this.maquinaArrayList = maquinaArrayList;

                if (MaquinasInventarioFragment.this.maquinaArrayList.isEmpty()) {
                    // Recuperar los datos del servidor
                    Show.m("No hay maquinas. Se pide al servidor");
                    // Does not loop when the server also has no machines, because onMaquinasLoaded
                    // calls cargarMaquinas again only when it received at least one item.
                    recuperarMaquinas();
                } else {
                    Show.m("Hay maquinas. Se carga la vista");
                    cargarVista();
                }
            }
        };

        // Results are delivered on the main thread because onNext touches views through
        // cargarVista.
        MyApplication.getWritableDatabase().readMaquinas(contrato).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Updates the counter label and pushes the current list into the adapter. For three machines
     * the label reads "Máquinas: 3", and tapping it logs each machine through print().
     */
    private void cargarVista() {
        if (maquinaArrayList.isEmpty()) {
            totalMaquinas.setText("Maquinas: 0");
        } else {
            for (Maquina maquina : maquinaArrayList) {
                Show.m("Maquina recuperada:" + new Gson().toJson(maquina));
            }

            totalMaquinas.setText("Máquinas: " + maquinaArrayList.size());
            totalMaquinas.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (Maquina maquina : maquinaArrayList) {
                        maquina.print();
                    }
                }
            });
        }

        // Runs in both branches, so an empty list also clears the adapter.
        mAdapter.updateMaquinas(maquinaArrayList);
    }

    /**
     * Starts the server request for a machine typed into the dialog. It needs both a connection
     * and a stored "cedula" preference; otherwise it shows a message and sends nothing.
     */
    private void enviarSolicitudNuevaMaquina(String codigo, String nombre) {
        if (mConnectionDetector.isConnectingToInternet()) {

            String fiscalizadorId = MyApplication.readFromPreferences(activity, "cedula", null);
            if (fiscalizadorId != null) {
                progressBar.setVisibility(View.VISIBLE);

                // Kept locally so onNuevaMaquinaLoaded can attach the server id and save it, since
                // the task only receives the raw strings.
                nuevaMaquina = new Maquina();
                nuevaMaquina.setCodigo(codigo);
                nuevaMaquina.setNombre(nombre);

                // The task is handed this fragment, which implements NuevaMaquinaListener;
                // onNuevaMaquinaLoaded handles the reply.
                new TaskNuevaMaquina(activity, this, codigo, nombre, contrato, fiscalizadorId).execute();
            } else {
                Toast.makeText(activity, "Imposible obtener datos del fiscalizador. Registrarse nuevamente", Toast.LENGTH_SHORT).show();
            }

        } else {
            Snackbar.make(mRecyclerView, "Sin conexión a internet. Sincronizar más tarde",
                    Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
        }
    }

    /**
     * Envío al servidor las decisiones tomadas sobre las máquinas para terminar la fiscalización
     */
    private void finalizarInventario() {
        // Obtener en orden el ID del fiscalizador
        String fiscalizadorId = MyApplication.readFromPreferences(activity, "cedula", "");

        // Obtener fecha actual
        String fechaString = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Calendar.getInstance().getTime());

        // Recuperar de preferencias la lista actualizada de maquinas con las decisiones tomadas
        String maquinasActualizadas = MyApplication.readFromPreferences(activity, "Maquinas", null);
        // Stays empty when no "Maquinas" preference exists, so the request then carries an empty
        // "maquinas" array.
        ArrayList<Maquina> maquinas = new ArrayList<>();
        if (maquinasActualizadas != null) {
            // Se recuperan las maquinas almacenadas antes de finalizar la fiscalización.
            maquinas = gson.fromJson(maquinasActualizadas, new TypeToken<List<Maquina>>(){}.getType());
            for (Maquina m : maquinas) {
                m.print();
            }
        }

        // Construyo el objeto a enviar por http y envio
        JSONObject datosFiscalizacion = new JSONObject();
        // Builds the request body. The date is formatted as day/month/year with a 24-hour time,
        // and an empty string is sent as fiscalizador when no "cedula" is stored.
        try {
            datosFiscalizacion.put("contrato", contrato);
            datosFiscalizacion.put("fiscalizador", fiscalizadorId);
            datosFiscalizacion.put("fecha", fechaString);
            datosFiscalizacion.put("token", SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("", 1), 2));

            JSONArray jsonArrayMaquinas = new JSONArray();

            // Each option flag becomes a boolean by comparing it with zero. For example, opciones
            // {1, 0, 2} gives esta=true, uso=false, funciona=true. Each array needs at least three
            // entries.
            for (Maquina maquina : maquinas) {
                JSONObject maquinaItem = new JSONObject();
                maquinaItem.put("codigo", maquina.getCodigo());
                maquinaItem.put("esta", maquina.getOpciones()[0] != 0);
                maquinaItem.put("uso", maquina.getOpciones()[1] != 0);
                maquinaItem.put("funciona", maquina.getOpciones()[2] != 0);
                maquinaItem.put("id_NuevaMaquina", maquina.getNuevaMaquinaId());

                jsonArrayMaquinas.put(maquinaItem);
            }

            datosFiscalizacion.put("maquinas", jsonArrayMaquinas);

            // Sends the whole body as one JSON string through the shared apiInterface, so
            // setupRetrofit must have run first.
            Call<FinalizarInventarioResponse> finalizarInventarioCall = apiInterface.finalizarInventario(datosFiscalizacion.toString());
            finalizarInventarioCall.enqueue(new Callback<FinalizarInventarioResponse>() {
                @Override
                public void onResponse(Call<FinalizarInventarioResponse> call, Response<FinalizarInventarioResponse> response) {
                    // show response
                    if (response.body() == null) {
                        // A missing body, such as from an error status, only reports the HTTP
                        // code.
                        Snackbar.make(mRecyclerView, "Fallo al finalizar inventario: " + response.code(),
                                Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
                        return;
                    }
                    // The success message, whose dismiss action closes this fragment, appears only
                    // when exito is true and datos is present. A success with null datos shows
                    // nothing.
                    if (response.body().isExito()) {
                        if (response.body().getDatos() != null) {
                            Snackbar.make(mRecyclerView, "Inventario finalizado correctamente.",
                                    Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.text_dismiss), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    closeFragment();
                                }
                            }).show();
                        }
                    } else if (response.body().getErrores() != null) {
                        // Only the first error from the server is shown; an empty error list shows
                        // nothing.
                        if (response.body().getErrores().size() > 0) {
                            String error = response.body().getErrores().get(0);
                            Snackbar.make(mRecyclerView, "Fallo al finalizar inventario: " +error,
                                    Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<FinalizarInventarioResponse> call, Throwable t) {
                    Snackbar.make(mRecyclerView, "Fallo al finalizar inventario: " +t.getMessage(),
                            Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
                }
            });

        } catch (JSONException e) {
            // A JSON build failure is only logged, and no request is sent.
            e.printStackTrace();
        }
    }

    /**
     * Muestra un {@link NuevaMaquinaDialog} para el ingreso de los datos de la máquina Nueva
     */
    private void mostrarFormulario() {
        // The target fragment and request code route the dialog's result back to onActivityResult
        // here.
        NuevaMaquinaDialog dialog = NuevaMaquinaDialog.newInstance();
        dialog.setTargetFragment(this, NUEVA_MAQUINA_DIALOG);
        dialog.show(getFragmentManager(), "dialog");
    }

    /**
     * Only the contract is stored in the arguments; obtenerContrato reads it again when the view
     * is created.
     */
    public static Fragment newInstance(String codigoEmpleado,String contrato) {
        Fragment fragment = new MaquinasInventarioFragment();
        Bundle args = new Bundle();
        args.putString(CONTRATO, contrato);
        fragment.setArguments(args);
        return fragment;
    }

    private void obtenerContrato() {
        // Expects the arguments set by newInstance; other construction paths leave getArguments()
        // null.
        contrato = getArguments().getString(CONTRATO);

        Show.m("Este es el contrato: " + contrato);
    }

    /**
     * Fetches machines from the server through TaskMaquinas, with onMaquinasLoaded as the reply
     * handler. Without a connection it stops the swipe spinner, because no reply will come to do
     * it.
     */
    private void recuperarMaquinas() {

        Snackbar.make(mSwipeRefreshLayout, "Actualizando maquinas...", Snackbar.LENGTH_SHORT).show();

        if (mConnectionDetector.isConnectingToInternet()) {
            progressBar.setVisibility(View.VISIBLE);
            new TaskMaquinas(activity, this, contrato).execute();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Snackbar.make(mRecyclerView, "Sin conexión a internet. No se pueden recuperar los empleados asignados",
                    Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
        }
    }

    private void setupRetrofit() {
        // The boolean passed to getClient is given as-is; the interface built here is what
        // finalizarInventario uses.
        apiInterface = RetrofitApiClient.getClient(true).create(RetrofitApiInterface.class);
    }

    /**
     * Creates the list, views and listeners. Must run after obtenerContrato, because the adapter
     * receives the contract, and before cargarMaquinas, whose callback writes to totalMaquinas and
     * mAdapter.
     */
    private void setupViews(View view) {
        maquinaArrayList = new ArrayList<>();
        mConnectionDetector = new ConnectionDetector(activity);

        // Setup views
        totalMaquinas = view.findViewById(R.id.total_maquinas);
        progressBar = view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.INVISIBLE);
        mRecyclerView = view.findViewById(R.id.recycler_view_maquinas);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new MaquinasAdapter(activity, maquinaArrayList, contrato);
        mRecyclerView.setAdapter(mAdapter);


        mSwipeRefreshLayout = view.findViewById(R.id.swipe_maquinas);
        mSwipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setEnabled(true);

        mFinalizarInventarioView = view.findViewById(R.id.finalizar_inventario);
        mFinalizarInventarioView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalizarInventario();
            }
        });

        // Shows the finish button only when the list cannot scroll further down, i.e. it sits at
        // the bottom. It is checked on scroll-state changes, so until the first scroll the
        // layout's own visibility applies.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(1)) {
                    mFinalizarInventarioView.setVisibility(View.VISIBLE);
                } else {
                    mFinalizarInventarioView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Cierro este Fragment porque ya terminé de fiscalizar
     */
    public void closeFragment() {
        // Pops the top back-stack entry of the activity's support fragment manager; called from
        // the finish-success dismiss action.
        activity.getSupportFragmentManager().popBackStack();
    }

    /**
     * Has no body of its own; it only gives snackbars a dismiss action, and pressing an action
     * dismisses the Snackbar.
     */
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reads the code and name that the dialog put into the result extras under "codigoMaquina"
        // and "nombreMaquina".
        if (requestCode == NUEVA_MAQUINA_DIALOG && resultCode == Activity.RESULT_OK) {

            // Obtener los datos de la máquina nueva
            Bundle bundle = data.getExtras();
            String codigoMaquina = bundle.getString("codigoMaquina");
            String nombreMaquina = bundle.getString("nombreMaquina");

            Show.m("codigo maquina: " + codigoMaquina + " // Nombre: " + nombreMaquina);

            enviarSolicitudNuevaMaquina(codigoMaquina, nombreMaquina);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which installs the search field and the
        // new-machine item.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_maquinas, menu);

        SearchView mSearchView;
        // Links the SearchView to the host activity's searchable configuration and restyles its
        // text field and plate. Query changes then go to onQueryTextChange.
        SearchManager searchManager = (SearchManager) getContext().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        mSearchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        mSearchView.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));

        SearchView.SearchAutoComplete searchAutoComplete = mSearchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(Color.WHITE);
        searchAutoComplete.setTextColor(Color.WHITE);

        searchAutoComplete.setHint("Buscar...");
        mSearchView.findViewById(R.id.search_plate).setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));

        mSearchView.setOnQueryTextListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_maquinas_inventario, container, false);

        // Order matters: the activity and contract are needed by setupViews, and the views must
        // exist before cargarMaquinas delivers data.
        activity = (AppCompatActivity) getActivity();

        obtenerContrato();

        setupViews(view);
        setupRetrofit();
        cargarMaquinas();

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onMaquinasLoaded(JSONObject response) {
        // Stops both progress indicators before parsing, so they stop even when the reply fails.
        progressBar.setVisibility(View.INVISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);

        if (Parser.parseSuccessJSON(response)) {
            try {
                JSONArray maquinas = response.getJSONArray("datos");
                Show.m("\nmaquinas: " + maquinas);
                int itemsCount = maquinas.length();

                // An empty server list leaves the database and the view untouched, which also ends
                // the cargarMaquinas/recuperarMaquinas cycle.
                if (itemsCount > 0) {

                    // Reset the maquinas from the database
                    MyApplication.getWritableDatabase().deleteMaquinasFiscalización(contrato);
                    maquinaArrayList.clear();

                    for (int i = 0; i < itemsCount; i++) {
                        Maquina maquina = new Maquina();

                        // Missing fields get defaults: "Sin Código" for cod, "Sin Nombre" for
                        // descripcion, and 0 for id_NuevaMaquina.
                        if (maquinas.getJSONObject(i).has("cod"))
                            maquina.setCodigo(maquinas.getJSONObject(i).getString("cod"));
                        else
                            maquina.setCodigo("Sin Código");

                        if (maquinas.getJSONObject(i).has("descripcion"))
                            maquina.setNombre(maquinas.getJSONObject(i).getString("descripcion"));
                        else
                            maquina.setNombre("Sin Nombre");

                        if (maquinas.getJSONObject(i).has("id_NuevaMaquina"))
                            maquina.setNuevaMaquinaId(maquinas.getJSONObject(i).getInt("id_NuevaMaquina"));
                        else
                            maquina.setNuevaMaquinaId(0);

                        // Save to the database
                        MyApplication.getWritableDatabase().insertMaquinasFiscalizacion(contrato, maquina);
                    }

                    // Reloads from the database instead of rendering the parsed list directly,
                    // keeping the view consistent with what was stored.
                    cargarMaquinas();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Snackbar.make(mRecyclerView, "Error al recuperar las máquinas.", Snackbar.LENGTH_INDEFINITE)
                        .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
            }
        } else {
            Show.T(activity, "Error al recuperar las máquinas.");
        }
    }

    @Override
    public void onNuevaMaquinaLoaded(JSONObject response) {
        // Hides the progress bar with GONE, not INVISIBLE as the other handlers do, so it no
        // longer takes up layout space.
        progressBar.setVisibility(View.GONE);
        if (Parser.parseSuccessJSON(response)) {

            if (nuevaMaquina != null) {
                if (response!=null) {
                    if (response.length()>0) {
                        try {
                            // The server id arrives as a string inside datos and is converted to
                            // an int before the machine is saved locally and the list is reloaded.
                            String idNuevaMaquina = response.getJSONObject("datos").getString("id_NuevaMaquina");
                            if (idNuevaMaquina != null) {
                                nuevaMaquina.setNuevaMaquinaId(Integer.valueOf(idNuevaMaquina));
                            }

                            // Almacenar la maquina en la base de datos solo si es nueva añadida
                            MyApplication.getWritableDatabase().insertMaquinasFiscalizacion(contrato, nuevaMaquina);

                            // Update the layout with the added data
                            cargarMaquinas();

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Snackbar.make(mRecyclerView, "Error en la solicitud enviada", Snackbar.LENGTH_INDEFINITE)
                                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
                            // Returns early so the success snackbar below is not shown after a
                            // parsing failure.
                            return;
                        }

                    }
                }
            }
            // Shown after any successful reply, including one where no pending machine or data was
            // present.
            Snackbar.make(mRecyclerView, "Solicitud enviada exitosamente!", Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
        } else {

            Snackbar.make(mRecyclerView, "Error en la solicitud enviada", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Bundle args = new Bundle();
        switch (item.getItemId()) {
            case R.id.nueva_maquina:
                mostrarFormulario();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and disables the swipe while paused; the null check covers a pause before
        // onCreateView has built the views.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(false);
            mSwipeRefreshLayout.destroyDrawingCache();
            mSwipeRefreshLayout.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mSwipeRefreshLayout != null) {
            // Re-enables the swipe that onPause turned off.
            mSwipeRefreshLayout.setEnabled(true);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView's default behaviour; filtering
        // already happens as text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on every keystroke through the adapter's Filter; returning true marks the change
        // as handled.
        mAdapter.getFilter().filter(newText);
        return true;
    }

    @Override
    public void onRefresh() {
        // A manual swipe always asks the server, unlike cargarMaquinas, which asks only when the
        // database is empty.
        recuperarMaquinas();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
