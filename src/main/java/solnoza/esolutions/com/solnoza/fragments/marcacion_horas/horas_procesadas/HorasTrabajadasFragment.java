/*
 * Shows the hours worked by the employee whose code is stored under cod_empleado, as a paged list,
 * and lets the user jump to one date. onCreateView binds the views, builds the Retrofit interface
 * and requests page 1. The scroll listener, swipe refresh and the limpiar_busqueda menu item then
 * call getHorasTrabajadas, which replaces or appends rows in horasTrabajadasList and gives the
 * adapter a copy. The floating button opens a date picker whose choice goes to
 * getHorasTrabajadasEnFecha, which swaps the adapter contents for that single day. Tapping a row
 * pushes HorasProcesadasFragment for its date onto the back stack.
 */
package solnoza.esolutions.com.solnoza.fragments.marcacion_horas.horas_procesadas;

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
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.HorasTrabajadasAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.FechaHorasTrabajada;
import solnoza.esolutions.com.solnoza.models.HorasTrabajadaFechaResponse;
import solnoza.esolutions.com.solnoza.models.HorasTrabajadasResponse;
import solnoza.esolutions.com.solnoza.network.RetrofitApiClient;
import solnoza.esolutions.com.solnoza.network.RetrofitApiInterface;
import solnoza.esolutions.com.solnoza.util.endless.EndlessRecyclerViewScrollListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the three listener interfaces so that swipe refresh, the calendar button and adapter
 * row taps all call back into this fragment.
 */
public class HorasTrabajadasFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, HorasTrabajadasAdapter.OnHoraTrabajadaClicked {

    @BindView(R.id.progress_bar_horas_trabajadas)
    ProgressBar progressBar;
    @BindView(R.id.swipe_horas_trabajadas)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.no_messages_horas_trabajadas)
    LinearLayout sinHorasTrabajadasView;
    @BindView(R.id.recycler_view_horas_trabajadas)
    RecyclerView mRecyclerView;
    @BindView(R.id.fab_calendar)
    FloatingActionButton fabCalendar;
    @BindView(R.id.container_horas_trabajadas)
    RelativeLayout containerHorasTrabajadas;
    /**
     * Static and reassigned by setupRetrofit on every onCreateView; both fetch methods need it set
     * before they run.
     */
    private static RetrofitApiInterface apiInterface;
    /**
     * Page number sent as pagina, starting at 1. It is static, so it is shared by every instance
     * and survives view recreation; that is why each load from the first page sets it back to 1.
     */
    private static int paginaHoras = 1;
    private HorasTrabajadasAdapter mAdapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    private AppCompatActivity activity;
    private Calendar c;
    private DatePickerDialog fechaNuevoCasoPickerDialog;
    /**
     * Shared by setupViews and the date picker listener, so every fecha sent to the server has the
     * dd/MM/yyyy pattern.
     */
    private SimpleDateFormat df;
    private String fecha;
    /**
     * Accumulates the rows of every page loaded since the last page-1 response; the adapter only
     * ever receives copies of it.
     */
    private ArrayList<FechaHorasTrabajada> horasTrabajadasList;

    public static final HorasTrabajadasFragment newInstance() {
        HorasTrabajadasFragment horasTrabajadasFragment = new HorasTrabajadasFragment();
        return horasTrabajadasFragment;
    }

    /**
     * Posts a JSON body with token, cod_empleado and the current paginaHoras. The callback reads
     * paginaHoras again to choose between replacing and appending.
     */
    private void getHorasTrabajadas() {
        String codEmpleado = MyApplication.readFromPreferences(activity,
                "cod_empleado", "");
        progressBar.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SolnoZaUtils.obtenerSha1(SolnoZaUtils.
                    obtenerSha1("", 1), 2));
            jsonObject.put("cod_empleado", codEmpleado);
            jsonObject.put("pagina", paginaHoras);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<HorasTrabajadasResponse> getHorasTrabajadas = apiInterface.getHorasTrabajadas(
                jsonObject.toString()
        );
        getHorasTrabajadas.enqueue(new Callback<HorasTrabajadasResponse>() {
            @Override
            public void onResponse(Call<HorasTrabajadasResponse> call,
                                   Response<HorasTrabajadasResponse> response) {
                progressBar.setVisibility(View.GONE);
                // A null body or getExito false both lead to the empty-state view.
                if (response.body() != null && response.body().getExito()) {
                    if (response.body().getDatos() != null &&
                            response.body().getDatos().getHorasTrabajadaArrayList().size() > 0) {
                        // Example: page 1 with 10 rows clears the list and leaves 10 rows; page 2
                        // with 10 more brings it to 20.
                        if (paginaHoras == 1) {
                            horasTrabajadasList.clear();
                        }
                        horasTrabajadasList.addAll(
                                response.body().getDatos().getHorasTrabajadaArrayList());
                        // A copy is passed, so later changes to horasTrabajadasList do not reach
                        // the adapter until the next call here.
                        mAdapter.setHorasTrabajadaArrayList(
                                new ArrayList<>(horasTrabajadasList));
                        if (paginaHoras == 1) {
                            // Page 1 re-attaches the adapter so the whole list is redrawn from the
                            // top; later pages only notify, which keeps the scroll position.
                            mRecyclerView.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                        showContent(true);
                    } else {
                        // An empty later page keeps the rows already shown.
                        showContent(paginaHoras > 1 && !horasTrabajadasList.isEmpty());
                    }
                } else {
                    showContent(false);
                }
            }

            @Override
            public void onFailure(Call<HorasTrabajadasResponse> call, Throwable t) {
                // A failed call hides the list and shows the empty view, even when rows from
                // earlier pages were on screen.
                showContent(false);
            }
        });
    }

    /**
     * Requests the hours for a single date string in dd/MM/yyyy form. It leaves
     * horasTrabajadasList and paginaHoras untouched, so a refresh or limpiar_busqueda rebuilds the
     * paged list from page 1.
     */
    private void getHorasTrabajadasEnFecha(String fecha) {
        String codEmpleado = MyApplication.readFromPreferences(activity,
                "cod_empleado", "");
        progressBar.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SolnoZaUtils.obtenerSha1(SolnoZaUtils.
                    obtenerSha1("", 1), 2));
            jsonObject.put("cod_empleado", codEmpleado);
            jsonObject.put("fecha", fecha);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<HorasTrabajadaFechaResponse> getHorasTrabajadas = apiInterface.getHorasTrabajadasEnFecha(
                jsonObject.toString()
        );
        getHorasTrabajadas.enqueue(new Callback<HorasTrabajadaFechaResponse>() {
            @Override
            public void onResponse(Call<HorasTrabajadaFechaResponse> call,
                                   Response<HorasTrabajadaFechaResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.body() != null && response.body().getExito()) {
                    if (response.body().getDatos() != null) {
                        // The response carries one FechaHorasTrabajada, so it is wrapped in a
                        // one-element list for the adapter.
                        ArrayList<FechaHorasTrabajada> fechaHorasTrabajadas = new ArrayList<>();
                        fechaHorasTrabajadas.add(response.body().getDatos());
                        mAdapter.setHorasTrabajadaArrayList(fechaHorasTrabajadas);
                        mRecyclerView.setAdapter(mAdapter);
                        showContent(true);
                    } else {
                        showContent(false);
                    }
                } else {
                    showContent(false);
                }
            }

            @Override
            public void onFailure(Call<HorasTrabajadaFechaResponse> call, Throwable t) {
                showContent(false);
            }
        });
    }

    private void setupRetrofit() {
        // Must run before the first request, because both fetch methods go through apiInterface.
        apiInterface = RetrofitApiClient.getClient(true).create(RetrofitApiInterface.class);
    }

    private void configureToolbar() {
        activity.getSupportActionBar();
        activity.getSupportActionBar().setTitle("Horas Trabajadas");
        activity.getSupportActionBar().setSubtitle("");
    }

    /**
     * Creates the list, the adapter and the listeners before onCreateView starts a request, so the
     * callbacks always find them. fecha starts as today's date.
     */
    private void setupViews(View view) {
        c = Calendar.getInstance();
        df = new SimpleDateFormat("dd/MM/yyyy");
        fecha = df.format(c.getTime());
        horasTrabajadasList = new ArrayList<>();
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter first receives horasTrabajadasList itself; each response later replaces it
        // with a copy.
        mAdapter = new HorasTrabajadasAdapter(horasTrabajadasList, this);
        mRecyclerView.setAdapter(mAdapter);
        //Pone el progressBar invisible
        progressBar.setVisibility(View.INVISIBLE);
        //Pone colores al swipe container
        mSwipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        //Observador del swipe container
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //Permite accion del swipe container
        mSwipeRefreshLayout.setEnabled(true);
        fabCalendar.setOnClickListener(this);
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                Show.m("Page: " + page);
                Show.m("Pagina: " + paginaHoras);
                Show.m("totalItemsCount: " + totalItemsCount);
                // Only asks for the next page once the list holds at least 10 items
                if (totalItemsCount >= 10) {
                    // Example: page 1 returns 10 rows, so scrolling to the end raises paginaHoras
                    // to 2 and requests it. A first page with fewer than 10 rows never asks for
                    // more.
                    loadNextDataFromApi(page);
                }
            }
        };
        // Adds the scroll listener to RecyclerView
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Builds the dialog once per view, preset to the day it was created. The picker's month is
     * 0-based like Calendar's, so a monthOfYear of 0 is formatted as 01. The chosen date replaces
     * the list with that single day.
     */
    private void setDateTimeField() {
        Calendar newCalendar = Calendar.getInstance();
        fechaNuevoCasoPickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                fecha = df.format(newDate.getTime());
                getHorasTrabajadasEnFecha(fecha);
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The next page number comes from the static counter, not from the page argument.
     */
    private void loadNextDataFromApi(int page) {
        paginaHoras = paginaHoras + 1;
        getHorasTrabajadas();
    }

    private void mostrarFragment(Fragment fragment) {
        // Replaces content_frame and adds the change to the back stack. Going back recreates this
        // fragment's view, and onCreateView reloads from page 1.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment)
                .addToBackStack(null).commit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, or this cast throws. The stored activity is later
        // used for preferences, the toolbar, the layout manager, the dialog and the fragment
        // manager.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the limpiar_busqueda item does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_horas_trabajadas, container, false);
        ButterKnife.bind(this, view);
        //Crea el adapter que recibe los datos de la api
        setupViews(view);
        configureToolbar();
        // Runs before getHorasTrabajadas, which needs apiInterface.
        setupRetrofit();
        // Reset here because the static counter may still hold the last page reached by an earlier
        // view.
        paginaHoras = 1;
        getHorasTrabajadas();
        // The dialog is only needed when fabCalendar is tapped, so it is enough to create it here,
        // after the first request.
        setDateTimeField();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops both loading indicators and disables the pull gesture while paused; onResume turns
        // the gesture back on.
        progressBar.setVisibility(View.GONE);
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
            mSwipeRefreshLayout.setEnabled(true);
        }
    }

    /**
     * Every callback path ends here, so the refresh spinner and the progress bar are always
     * stopped. true shows the swipe layout and hides the empty view; false does the reverse.
     */
    public void showContent(boolean hasNotificaciones) {
        mSwipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.INVISIBLE);
        if (hasNotificaciones) {
            sinHorasTrabajadasView.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        } else {
            sinHorasTrabajadasView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh starts again at page 1, and the callback clears the accumulated rows
        // before filling them.
        paginaHoras = 1;
        getHorasTrabajadas();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_marcacion_horas, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Also leads from a single-date result back to the paged list, starting at page 1.
            case R.id.limpiar_busqueda:
                paginaHoras = 1;
                getHorasTrabajadas();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab_calendar:
                // Shows the dialog built by setDateTimeField in onCreateView.
                fechaNuevoCasoPickerDialog.show();
                break;
        }
    }

    @Override
    public void horaClicked(String fecha) {
        // Called by the adapter with the tapped row's date, which is passed on to the detail
        // fragment.
        mostrarFragment(HorasProcesadasFragment.newInstance(fecha));
    }
}
