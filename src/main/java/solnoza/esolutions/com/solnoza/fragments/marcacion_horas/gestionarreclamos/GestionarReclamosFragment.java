/*
 * Shows a paged, pull-to-refresh list of locations with pending reclaims for the employee code
 * stored in preferences. onCreateView binds the views, builds the list and scroll listener, sets
 * the toolbar and Retrofit client, then requests page 1. getUbicaciones posts a JSON request
 * carrying the current page and, on success, replaces the list (page 1) or appends to it (later
 * pages). Scrolling near the end, once at least 10 items are loaded, advances the shared page
 * counter and fetches again, and swipe-refresh resets it to 1. Tapping a location replaces this
 * screen with that location's reclaim list and puts it on the back stack.
 */
package solnoza.esolutions.com.solnoza.fragments.marcacion_horas.gestionarreclamos;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.UbicacionesAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Ubicacion;
import solnoza.esolutions.com.solnoza.models.UbicacionesResponse;
import solnoza.esolutions.com.solnoza.network.RetrofitApiClient;
import solnoza.esolutions.com.solnoza.network.RetrofitApiInterface;
import solnoza.esolutions.com.solnoza.util.endless.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own refresh listener and as the adapter's click callback.
 */
public class GestionarReclamosFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, UbicacionesAdapter.OnUbicacionClicked {
    @BindView(R.id.container_gestionar_reclamos)
    RelativeLayout containerGestionarReclamos;
    @BindView(R.id.recycler_view_gestionar_reclamos)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_bar_gestionar_reclamos)
    ProgressBar progressBar;
    @BindView(R.id.swipe_gestionar_reclamos)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.no_messages_gestionar_reclamos)
    LinearLayout sinReclamosView;
    /**
     * Static, so it is shared by every instance and outlives the fragment; setupViews and
     * onRefresh reset it to 1, and loadNextDataFromApi increments it before each extra request.
     */
    private static int paginaReclamo = 1;
    /**
     * Static and replaced each time a view is created by setupRetrofit; getUbicaciones depends on
     * it having been set first.
     */
    private static RetrofitApiInterface apiInterface;
    private AppCompatActivity activity;
    private UbicacionesAdapter mAdapter;
    /**
     * Holds every item loaded across pages; the adapter is given copies of it.
     */
    private ArrayList<Ubicacion> ubicacionArrayList;
    private EndlessRecyclerViewScrollListener scrollListener;

    public static final GestionarReclamosFragment newInstance() {
        GestionarReclamosFragment f = new GestionarReclamosFragment();
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        this.activity = (AppCompatActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gestionar_reclamos, container, false);
        // Binding must come first, because setupViews and showContent use the bound fields right
        // away.
        ButterKnife.bind(this, view);
        setupViews(view);
        configureToolbar();
        // Must come before getUbicaciones, which uses apiInterface straight away.
        setupRetrofit();
        getUbicaciones();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turns swiping back on after onPause turned it off.
        if(mSwipeRefreshLayout!=null){
            mSwipeRefreshLayout.setEnabled(true);
        }
    }

    private void setupViews(View view) {
        ubicacionArrayList = new ArrayList<Ubicacion>();
        // Starts every new view at page 1, even if an earlier instance left the static counter
        // higher.
        paginaReclamo = 1;
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new UbicacionesAdapter(ubicacionArrayList, this);
        mRecyclerView.setAdapter(mAdapter);
        progressBar.setVisibility(View.INVISIBLE);
        mSwipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setEnabled(true);
        // The listener gets the page index it tracks itself, but the request uses paginaReclamo.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                Show.m("Page: " + page);
                Show.m("Pagina: " + paginaReclamo);
                Show.m("totalItemsCount: " + totalItemsCount);
                // With fewer than 10 items loaded no further page is requested; for example, a
                // first page of 7 items never triggers a load.
                if (totalItemsCount >= 10) {
                    loadNextDataFromApi(page);
                }
            }
        };
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    private void setupRetrofit() {
        apiInterface = RetrofitApiClient.getClient(true).create(RetrofitApiInterface.class);
    }

    private void configureToolbar() {
        activity.getSupportActionBar();
        // requireNonNull throws if the activity has no support action bar.
        Objects.requireNonNull(activity.getSupportActionBar()).setTitle("Gestionar Reclamos");
        activity.getSupportActionBar().setSubtitle("");
    }

    private void getUbicaciones() {
        // Falls back to an empty code when the preference is not set.
        String CodFiscal = MyApplication.readFromPreferences(activity,"cod_fiscal","");
        progressBar.setVisibility(View.VISIBLE);
        JSONObject request = new JSONObject();
        try {
            request.put("token", SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("", 1), 2));
            request.put("cod_empleado", CodFiscal);
            // The server receives the page number as "pagina", so page 1 is the first page.
            request.put("pagina", paginaReclamo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<UbicacionesResponse> getReclamosCall = apiInterface.getReclamosPorUbicacion(request.toString());
        getReclamosCall.enqueue(new Callback<UbicacionesResponse>() {
            @Override
            public void onResponse(Call<UbicacionesResponse> call, Response<UbicacionesResponse> response) {
                progressBar.setVisibility(View.GONE);
                // A missing body and a body whose isExito() is false both show the empty state.
                if (response.body() != null && response.body().isExito()) {
                    if (response.body().getUbicaciones() != null&&response.body().getUbicaciones().size()>0) {
                        // Page 1 replaces the old items, so a refresh does not duplicate them.
                        if (paginaReclamo == 1) {
                            ubicacionArrayList.clear();
                        }
                        ubicacionArrayList.addAll(response.body().getUbicaciones());
                        // The adapter gets a new list copied from ubicacionArrayList rather than
                        // the field itself.
                        mAdapter.setUbicacionesArrayList(new ArrayList<Ubicacion>(ubicacionArrayList));
                        if (paginaReclamo == 1) {
                            // Page 1 re-attaches the adapter, and later pages only notify it of
                            // the change.
                            mRecyclerView.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                        showContent(true);
                    } else {
                        // An empty reply keeps the list visible only past page 1 with items
                        // already loaded; for example, page 3 empty after 20 items stays visible,
                        // while page 1 empty shows the empty view.
                        showContent(paginaReclamo > 1 && !ubicacionArrayList.isEmpty());
                    }
                } else {
                    showContent(false);
                }
            }

            @Override
            public void onFailure(Call<UbicacionesResponse> call, Throwable t) {
                // Any network failure shows the empty view, including on a later page when items
                // are already loaded.
                showContent(false);
            }
        });
    }

    private void loadNextDataFromApi(int offset) {
        paginaReclamo++;
        getUbicaciones();
    }

    /**
     * Also ends the refresh spinner and hides the progress bar, so every path through the response
     * handler goes through here.
     */
    public void showContent(boolean visible) {
        mSwipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.INVISIBLE);
        if (visible) {
            sinReclamosView.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        } else {
            sinReclamosView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // The EndlessRecyclerViewScrollListener keeps its own state; only the fragment's counter
        // is reset here.
        paginaReclamo = 1;
        getUbicaciones();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the spinners and disables swiping while the fragment is paused; onResume enables
        // swiping again.
        progressBar.setVisibility(View.GONE);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(false);
            mSwipeRefreshLayout.destroyDrawingCache();
            mSwipeRefreshLayout.clearAnimation();
        }
    }

    @Override
    public void ubicacionClicked(Ubicacion ubicacion) {
        mostrarFragment(ReclamosUbicacionFragment.newInstance(ubicacion));
    }
    /**
     * Because the transaction goes on the back stack, pressing back, or popBackStack in the next
     * screen, returns to this list.
     */
    private void mostrarFragment(Fragment fragmento) {
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, fragmento)
                .addToBackStack(null)
                .commit();
    }
}
