/*
 * Shows a paged list of the signed-in employee's salary receipts, fetched from the server, with
 * pull-to-refresh and load-more on scroll. onCreateView binds the views, sets up the list, swipe
 * and scroll listeners, builds the API client, resets the page to 1 and asks for the first page. A
 * swipe restarts at page 1, and reaching the end of the list raises the page and asks for the next
 * one. The response handler replaces the list on page 1 and appends on later pages, then
 * showContent switches between the list and the empty-state view. The page counter is static, so
 * every instance of this fragment shares it.
 */
package solnoza.esolutions.com.solnoza.fragments.recibossalariales;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.RecibosSalarialesAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.models.ReciboSalarial;
import solnoza.esolutions.com.solnoza.models.RecibosSalarialesResponse;
import solnoza.esolutions.com.solnoza.network.RetrofitApiClient;
import solnoza.esolutions.com.solnoza.network.RetrofitApiInterface;
import solnoza.esolutions.com.solnoza.util.endless.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own SwipeRefreshLayout listener, so a pull gesture ends up in onRefresh.
 */
public class RecibosSalarialesFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.container_recibos_salariales)
    RelativeLayout containerRecibosSalariales;


    @BindView(R.id.recycler_view_recibos_salariales)
    RecyclerView mRecyclerView;


    @BindView(R.id.progress_bar_recibos_salariales)
    ProgressBar progressBar;

    @BindView(R.id.swipe_recibos_salariales)
    SwipeRefreshLayout mSwipeRefreshLayout;


    @BindView(R.id.no_messages_recibos_salariales)
    LinearLayout sinRecibosSalarialesView;

    private AppCompatActivity activity;
    /**
     * Static client, rebuilt by setupRetrofit in every onCreateView before the first request uses
     * it.
     */
    private static RetrofitApiInterface apiInterface;

    /**
     * Page number starting at 1. onCreateView and onRefresh set it back to 1, and
     * loadNextDataFromApi raises it by one. Being static, it outlives the fragment instance.
     */
    private static int paginaRecibos = 1;

    /**
     * Receipts gathered over all pages so far; the adapter receives a copy after each page.
     */
    private ArrayList<ReciboSalarial> reciboSalarialArrayList;

    private EndlessRecyclerViewScrollListener scrollListener;
    private RecibosSalarialesAdapter mAdapter;

    public RecibosSalarialesFragment() {
    }

    public static RecibosSalarialesFragment newInstance(){
        return new RecibosSalarialesFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, or this cast throws ClassCastException. The
        // activity is later used for the toolbar, the preferences and the layout manager.
        activity = (AppCompatActivity)context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recibos_salariales_fragment,container,false);

        // Binding must come before setupViews, because it fills every @BindView field used there.
        ButterKnife.bind(this,view);

        setupViews(view);
        configureToolbar();
        // setupRetrofit has to run before getRecibosSalariales, which sends through apiInterface.
        // The page is reset so a new view always starts at the first page.
        setupRetrofit();
        paginaRecibos = 1;
        getRecibosSalariales();
        return view;
    }


    private void configureToolbar() {
        activity.getSupportActionBar();
        // Needs the activity to have a support action bar.
        activity.getSupportActionBar().setTitle("Recibos Salariales");
        activity.getSupportActionBar().setSubtitle("");
    }


    @Override
    public void onPause() {
        super.onPause();
        // Hides the progress bar and stops the refresh spinner. Disabling swipe keeps a pull from
        // starting while paused, and onResume turns it back on.
        progressBar.setVisibility(View.GONE);
        if(mSwipeRefreshLayout != null){
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(false);
            mSwipeRefreshLayout.destroyDrawingCache();
            mSwipeRefreshLayout.clearAnimation();
        }
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the response clear the list instead of appending to it.
        paginaRecibos = 1;
        getRecibosSalariales();
    }


    private void getRecibosSalariales(){
        // Falls back to an empty string when no employee code is stored.
        String codEmpleado = MyApplication.readFromPreferences(activity, "cod_empleado", "");
        progressBar.setVisibility(View.VISIBLE);
        // The request body is a JSON string holding token, cod_empleado and pagina.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("",1),2));
            jsonObject.put("cod_empleado", codEmpleado);
            jsonObject.put("pagina", paginaRecibos);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiInterface.getRecibosSalariales(jsonObject.toString()).enqueue(new Callback<RecibosSalarialesResponse>() {
            @Override
            public void onFailure(Call<RecibosSalarialesResponse> call, Throwable t) {
                // Any network failure shows the empty-state view, whatever page was asked for.
                showContent(false);
            }

            @Override
            public void onResponse(Call<RecibosSalarialesResponse> call, Response<RecibosSalarialesResponse> response) {
                progressBar.setVisibility(View.GONE);
                // Counts as success only when a body came back with exito true; any other outcome
                // shows the empty-state view.
                if (response.body() != null && response.body().getExito()){
                    if (response.body().getReciboSalarialArrayList() != null && response.body().getReciboSalarialArrayList().size() > 0){
                        // Page 1 replaces the list and later pages append to it. For example, a
                        // first page of 10 and a second page of 5 leave 15 receipts.
                        if (paginaRecibos == 1) {
                            reciboSalarialArrayList.clear();
                        }
                        reciboSalarialArrayList.addAll(response.body().getReciboSalarialArrayList());
                        // The adapter gets a copy, so changes to reciboSalarialArrayList reach it
                        // only through this call.
                        mAdapter.setRecibosSalarialesArrayList(activity, new ArrayList<>(reciboSalarialArrayList));
                        if (paginaRecibos == 1) {
                            // Page 1 sets the adapter again, which redraws the list from the top.
                            // Later pages only notify, so the scroll position is kept.
                            mRecyclerView.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                        showContent(true);
                    }else{
                        // An empty later page keeps the receipts already shown.
                        showContent(paginaRecibos > 1 && !reciboSalarialArrayList.isEmpty());
                    }
                }else{
                    showContent(false);
                }
            }
        });
    }

    private void loadNextDataFromApi(int page) {
        // The page argument is not used; the next page number comes from the static paginaRecibos.
        paginaRecibos++;
        getRecibosSalariales();
    }

    private void setupRetrofit(){
        apiInterface = RetrofitApiClient.getClient(true).create(RetrofitApiInterface.class);
    }

    private void setupViews(View view){
        reciboSalarialArrayList = new ArrayList<>();
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter starts with the same list object, and the first response replaces it with a
        // copy.
        mAdapter = new RecibosSalarialesAdapter(reciboSalarialArrayList);
        mRecyclerView.setAdapter(mAdapter);

        // Starts invisible; getRecibosSalariales makes it visible for each request.
        progressBar.setVisibility(View.INVISIBLE);

        /**
         * Añadir los colores del SwipeRefreshLayout
         */
        mSwipeRefreshLayout.setColorSchemeColors(android.graphics.Color.RED, android.graphics
                .Color.GREEN, android.graphics.Color.BLUE, android.graphics.Color.CYAN);

        /**
         * Al configurar y añadir el Listener en el
         * SwipeRefreshLayout al realizar el Swipe, se le debe
         * pasar este fragment, que implementa la
         * interfaz SwipeRefreshLayout.OnRefreshListener.
         */
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setEnabled(true);

        // Pages are requested only when the list already has 10 or more items. A first page of 7
        // therefore never asks for page 2.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if(totalItemsCount >= 10){
                    loadNextDataFromApi(page);
                }
            }
        };
        mRecyclerView.addOnScrollListener(scrollListener);
    }


    @Override
    public void onResume() {
        super.onResume();
        if(mSwipeRefreshLayout != null){
            // Turns swipe back on after onPause disabled it.
            mSwipeRefreshLayout.setEnabled(true);
        }
    }

    public void showContent(boolean show) {
        // Always stops the spinner and hides the progress bar. true shows the swipe layout and
        // hides the empty view; false does the reverse.
        mSwipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.INVISIBLE);
        if (show == true) {
            sinRecibosSalarialesView.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        } else {
            sinRecibosSalarialesView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }
}
