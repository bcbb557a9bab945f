/*
 * Lists claim headers for the employee whose cedula is stored in preferences. The headers are
 * fetched page by page through Retrofit into reclamoCabeceraArrayList and shown through
 * ReclamosCabeceraAdapter. onCreateView binds the views, builds the list and adapter, sets up the
 * toolbar and API client, resets the static page counter to 1 and sends the first request. Swipe
 * refresh and the limpiar_busqueda menu item reload from page 1, while the endless scroll listener
 * advances the counter and appends the next page. Tapping a row opens ReclamosHorasFragment for
 * its date, and the dialog callback replaces the pending-claim dialog with a result dialog.
 */
package solnoza.esolutions.com.solnoza.fragments.marcacion_horas;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.ReclamosCabeceraAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.fragments.reclamodialog.ReclamoPendienteDialogFragment;
import solnoza.esolutions.com.solnoza.fragments.reclamodialog.ResultadoReclamoDialogFragment;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.ReclamoCabecera;
import solnoza.esolutions.com.solnoza.models.ReclamosCabeceraResponse;
import solnoza.esolutions.com.solnoza.network.RetrofitApiClient;
import solnoza.esolutions.com.solnoza.network.RetrofitApiInterface;
import solnoza.esolutions.com.solnoza.util.endless.EndlessRecyclerViewScrollListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReclamosCabeceraFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ReclamosCabeceraAdapter.OnHoraPendientesClicked, ReclamoPendienteDialogFragment.DialogListener {
    private AppCompatActivity activity;

    @BindView(R.id.recycler_view_reclamo_horas) RecyclerView mRecyclerView;
    @BindView(R.id.container_reclamo_horas)
    RelativeLayout containerHorasTrabajadas;
    @BindView(R.id.no_messages_reclamo_horas)
    LinearLayout sinHorasTrabajadasView;
    @BindView(R.id.progress_bar_reclamo_horas) ProgressBar progressBar;
    @BindView(R.id.swipe_reclamo_horas) SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Rows gathered across all loaded pages; the adapter is handed a copy each time they change.
     */
    private ArrayList<ReclamoCabecera> reclamoCabeceraArrayList;
    private ReclamosCabeceraAdapter mAdapter;

    /**
     * Static, so the page number is shared by every instance and survives recreating the fragment.
     * Creating the view, refresh and the menu reload set it back to 1; load-more increments it.
     */
    private static int paginaHoras = 1;

    private EndlessRecyclerViewScrollListener scrollListener;

    private Calendar calendar;
    private DatePickerDialog fechaNuevoCasoPickerDialog;
    private SimpleDateFormat dateFormat;
    private String fecha;

    // Interfaz de retrofit
    private static RetrofitApiInterface apiInterface;

    public ReclamosCabeceraFragment() {
    }

    private void configureToolbar() {
        activity.getSupportActionBar();
        Objects.requireNonNull(activity.getSupportActionBar()).setTitle("Reclamo de Horas");
        activity.getSupportActionBar().setSubtitle("");
    }

    private void getReclamosCabecera() {
        MyApplication.readFromPreferences(activity, "cod_empleado", "");
        // A null cedula leaves the key out of the request, since JSONObject.put removes a name
        // whose value is null.
        final String cedula = MyApplication.readFromPreferences(activity, "cedula", null);

        progressBar.setVisibility(View.VISIBLE);

        JSONObject job = new JSONObject();
        try {
            job.put("token", SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("", 1), 2));
            job.put("cedula", cedula);
            job.put("pagina", paginaHoras);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Call<ReclamosCabeceraResponse> call = apiInterface.getReclamosCabeceras(job.toString());
        // enqueue runs the call in the background and Retrofit delivers both callbacks on the main
        // thread, so they can touch views directly.
        call.enqueue(new Callback<ReclamosCabeceraResponse>() {
            @Override
            public void onFailure(Call<ReclamosCabeceraResponse> call, Throwable t) {
                // A network failure shows the empty view and hides the swipe layout, even when
                // earlier pages are already displayed.
                showContent(false);
            }

            @Override
            public void onResponse(Call<ReclamosCabeceraResponse> call, Response<ReclamosCabeceraResponse> response) {
                progressBar.setVisibility(View.GONE);

                // A missing body or an exito flag of false is handled the same way as a failure.
                if(response.body() != null && response.body().getExito()) {
                    // Page 1 replaces the rows; later pages are appended. An empty later page
                    // keeps the rows already shown.
                    if (paginaHoras == 1) {
                        reclamoCabeceraArrayList.clear();
                    }
                    if (response.body().getDatos() != null && response.body().getDatos().getReclamoCabeceraArrayList().size() > 0) {
                        reclamoCabeceraArrayList.addAll(response.body().getDatos().getReclamoCabeceraArrayList());
                        // The adapter is handed a fresh copy of the accumulated rows rather than
                        // the list itself.
                        mAdapter.setHorasPendientesArrayList(new ArrayList<>(reclamoCabeceraArrayList));
                        // Page 1 sets the adapter again, while later pages call
                        // notifyDataSetChanged. Example: 10 rows from page 1 and 5 from page 2
                        // leave 15 rows.
                        if (paginaHoras == 1) {
                            mRecyclerView.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }

                        showContent(true);
                    } else {
                        // An empty page keeps the list visible only if earlier pages left rows,
                        // for example when page 3 returns nothing after 15 rows.
                        showContent(!reclamoCabeceraArrayList.isEmpty());
                    }
                } else {
                    showContent(false);
                }
            }
        });
    }

    private void loadNextDataFromApi(int offset) {
        // The page sent is the incremented static counter, not the page the scroll listener
        // computed.
        paginaHoras++;

        getReclamosCabecera();
    }

    private void mostrarFragment(Fragment fragment) {
        // Replaces content_frame and adds the change to the back stack, so back returns to this
        // list.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    public static final ReclamosCabeceraFragment newInstance(){
        return new ReclamosCabeceraFragment();
    }

    private void setupRetrofit() {
        // apiInterface is static and rebuilt on each onCreateView, so every instance uses the
        // client created last.
        apiInterface = RetrofitApiClient.getClient(true).create(RetrofitApiInterface.class);
    }

    private void setupViews(View v) {
        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        fecha = dateFormat.format(calendar.getTime());

        // The list is created before the adapter so both start on the same object. It is also
        // created before the first request, so onResponse can clear and fill it.
        reclamoCabeceraArrayList = new ArrayList<>();

        mRecyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new ReclamosCabeceraAdapter(reclamoCabeceraArrayList, this);
        mRecyclerView.setAdapter(mAdapter);

        progressBar.setVisibility(View.INVISIBLE);

        mSwipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setEnabled(true);

        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                Show.m("Page: " + page);
                Show.m("Pagina: " + paginaHoras);
                Show.m("totalItemsCount: " + totalItemsCount);
                // Fewer than 10 loaded rows means no further page is requested. A first page of 7
                // rows stops paging, while 10 rows lets page 2 load.
                if (totalItemsCount >= 10) {
                    loadNextDataFromApi(page);
                }
            }
        };
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void horaClicked(String fecha) {
        // fecha here is the date passed by the adapter's row click, not the fecha field.
        mostrarFragment(ReclamosHorasFragment.newInstance(fecha));


    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host must be an AppCompatActivity; it is kept for the toolbar, the fragment manager
        // and the preference reads.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_marcacion_horas, menu);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_reclamos_cabecera, container, false);
        ButterKnife.bind(this, v);

        // setupViews must run after binding, since it configures the bound views.
        setupViews(v);

        configureToolbar();

        // The API client must exist before getReclamosCabecera enqueues the first call.
        setupRetrofit();

        // paginaHoras is static, so without this reset a value left by an earlier instance would
        // be sent.
        paginaHoras = 1;
        getReclamosCabecera();

        return v;
    }

    @Override
    public void onFisnishDialog(String idHora, String observacion, String nuevaHabilitacion, String fechaProgramadaHora, String fechaProgramada, String fechaHasta, Boolean exito) {
        // Nothing happens when no fragment is tagged "ReclamoPendiente", and a fragment with that
        // tag must be a ReclamoPendienteDialogFragment for the cast to work.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("ReclamoPendiente");
        if (fragment != null) {
            ((ReclamoPendienteDialogFragment) fragment).dismiss();
            // The result dialog is added only while this fragment is attached to its activity.
            if (isAdded()) {
                final FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();

                final ResultadoReclamoDialogFragment resultadoReclamoDialogFragment = ResultadoReclamoDialogFragment.newInstance(observacion, fechaProgramadaHora, fechaProgramada, fechaHasta, nuevaHabilitacion, exito, idHora);
                transaction.add(resultadoReclamoDialogFragment, "reclamoDialog");
                // commitAllowingStateLoss avoids the IllegalStateException that commit throws
                // after the activity has saved its state; the added dialog may then be lost on
                // restore.
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.limpiar_busqueda:
                // Reloads from page 1.
                paginaHoras = 1;
                getReclamosCabecera();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        progressBar.setVisibility(View.GONE);

        if (mSwipeRefreshLayout != null) {
            // Stops the spinner and disables the gesture while paused; onResume enables it again.
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(false);
            mSwipeRefreshLayout.destroyDrawingCache();
            mSwipeRefreshLayout.clearAnimation();
        }
    }

    @Override
    public void onRefresh() {
        paginaHoras = 1;
        getReclamosCabecera();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(true);
        }
    }

    public void showContent(boolean exito) {
        // Both the swipe spinner and the progress bar are cleared whatever the outcome.
        mSwipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.INVISIBLE);

        // true shows the swipe layout and hides the empty view; false does the reverse.
        if(exito) {
            sinHorasTrabajadasView.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        } else {
            sinHorasTrabajadasView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {

    }


}
