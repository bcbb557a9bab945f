/*
 * Shows the employee's pending hours as a paged, scroll-to-load list, with a date filter, a claim
 * dialog and a detail screen. The employee code comes from preferences. Each request sends a JSON
 * string through the Retrofit interface, and its callback feeds the shared list, the adapter and
 * showContent. The static paginaHoras is reset to 1 on view creation, swipe refresh and the
 * clear-search menu item, and the endless scroll listener raises it to append further pages. The
 * order matters: onAttach must set activity before onCreateView, and setupViews and setupRetrofit
 * must run before the first request.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.HorasPendientesAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.fragments.reclamodialog.ReclamoNuevoDialogFragment;
import solnoza.esolutions.com.solnoza.fragments.reclamodialog.ResultadoReclamoDialogFragment;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.HoraProcesada;
import solnoza.esolutions.com.solnoza.models.HorasProcesadasResponse;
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

public class HorasPendientesFragment extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener,
        HorasPendientesAdapter.OnHoraPendientesClicked,
        ReclamoNuevoDialogFragment.DialogListener{

    /**
     * Static, so it is shared by every instance of this fragment and rebuilt on each onCreateView
     * by setupRetrofit.
     */
    private static RetrofitApiInterface apiInterface;
    /**
     * Static page counter, shared by all instances and kept across fragment recreation, which is
     * why onCreateView sets it back to 1 before the first request.
     */
    private static int paginaHoras = 1;

    private AppCompatActivity activity;

    @BindView(R.id.recycler_view_horas_pendientes)
    RecyclerView mRecyclerView;
    @BindView(R.id.container_horas_pendientes)
    RelativeLayout containerHorasTrabajadas;
    @BindView(R.id.progress_bar_horas_pendientes)
    ProgressBar progressBar;
    @BindView(R.id.swipe_horas_pendientes)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.no_messages_horas_pendientes)
    LinearLayout sinHorasTrabajadasView;
    @BindView(R.id.fab_calendar_pendiente)
    FloatingActionButton fabCalendar;
    @BindView(R.id.fab_reclamar)
    FloatingActionButton fabReclamar;

    /**
     * The accumulated rows of every page loaded so far; the adapter receives copies of it, not
     * this list itself.
     */
    private ArrayList<HoraProcesada> horasPendientesList;
    private HorasPendientesAdapter mAdapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    private Calendar calendar;
    private SimpleDateFormat df;
    private DatePickerDialog fechaNuevoCasoPickerDialog;
    /**
     * The last date formatted as dd/MM/yyyy; it starts as today in setupViews and is overwritten
     * by the date picker.
     */
    private String fecha;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_horas_pendientes, container, false);
        ButterKnife.bind(this, view);
        setupViews(view);
        configureToolbar();
        setupRetrofit();
        paginaHoras = 1;
        getHorasPendientes();
        setDateTimeField();

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected would not be
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_marcacion_horas, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            case R.id.limpiar_busqueda:
                // Clearing a date search returns to the first page of the full list, and that
                // response replaces the list instead of appending to it.
                paginaHoras = 1;
                getHorasPendientes();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupViews(View view) {
        calendar = Calendar.getInstance();
        // The same formatter is reused by the date picker callback, so setupViews must run before
        // setDateTimeField's dialog can be used.
        df = new SimpleDateFormat("dd/MM/yyyy");
        fecha = df.format(calendar.getTime());

        horasPendientesList = new ArrayList<>();
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new HorasPendientesAdapter(horasPendientesList, this);

        mRecyclerView.setAdapter(mAdapter);

        progressBar.setVisibility(View.INVISIBLE);

        mSwipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setEnabled(true);

        fabCalendar.setOnClickListener(this);
        fabReclamar.setOnClickListener(this);

        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                Show.m("Page: "+page);
                Show.m("Pagina: "+paginaHoras);
                Show.m("totalItemsCount: "+totalItemsCount);
                // Loads more only after the first page has filled the list. For example, if page 1
                // returns 10 rows and the user scrolls to the end, paginaHoras goes from 1 to 2
                // and page 2 is appended. A first page of 7 rows never triggers a further request.
                if(totalItemsCount >= 10){
                    loadNextDataFromApi(page);
                }
            }
        };

        mRecyclerView.addOnScrollListener(scrollListener);

    }

    private void configureToolbar() {
        // requireNonNull throws if the host activity has no support action bar, so this screen
        // needs an activity that sets one.
        Objects.requireNonNull(activity.getSupportActionBar()).setTitle("Horas Faltantes");
        activity.getSupportActionBar().setSubtitle("");
    }

    private void setupRetrofit() {
        // Must run before any request, because both fetch methods call the static apiInterface.
        apiInterface = RetrofitApiClient.getClient(true).create(RetrofitApiInterface.class);
    }

    private void getHorasPendientes() {
        String codEmpleado = MyApplication.readFromPreferences(activity,"cod_empleado","");

        progressBar.setVisibility(View.VISIBLE);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("",1),2));
            jsonObject.put("cod_empleado",codEmpleado);
            // The server pages by this number, so the value at call time decides whether the
            // response replaces the list (1) or is appended to it.
            jsonObject.put("pagina",paginaHoras);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Call<HorasProcesadasResponse> call = apiInterface.getHorasPendientes(jsonObject.toString());

        call.enqueue(new Callback<HorasProcesadasResponse>() {
            @Override
            public void onResponse(Call<HorasProcesadasResponse> call, Response<HorasProcesadasResponse> response) {
                progressBar.setVisibility(View.GONE);
                if(response.body() != null && response.body().getExito()){
                    if(response.body().getDatos() != null && response.body().getDatos().getHorasProcesadasList().size() > 0){
                        // A first page replaces whatever was shown before, including the rows from
                        // an earlier date search.
                        if (paginaHoras == 1) {
                            horasPendientesList.clear();
                        }
                        horasPendientesList.addAll(response.body().getDatos().getHorasProcesadasList());
                        // The adapter gets a fresh copy, so later changes to horasPendientesList
                        // are not seen until the next response hands over a new copy.
                        mAdapter.setHorasPendientesArrayList(new ArrayList<>(horasPendientesList));
                        if (paginaHoras == 1) {
                            // Page 1 re-attaches the adapter so the list is rebuilt from the top;
                            // later pages only notify it, which keeps the scroll position.
                            mRecyclerView.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                        showContent(true);
                    }else {
                        // An empty later page keeps the rows already shown.
                        showContent(paginaHoras > 1 && !horasPendientesList.isEmpty());
                    }
                }else {
                    // A null body or a false exito flag hides the list and shows the empty view,
                    // even when earlier pages were loaded.
                    showContent(false);
                }
            }

            @Override
            public void onFailure(Call<HorasProcesadasResponse> call, Throwable t) {
                showContent(false);
            }
        });

    }

    /**
     * Unlike getHorasPendientes, this sends a "fecha" field instead of "pagina". It replaces the
     * adapter's data with the response directly and leaves horasPendientesList and paginaHoras
     * unchanged.
     */
    private void getHorasPendientesEnFecha(String fecha) {
        String codEmpleado = MyApplication.readFromPreferences(activity,"cod_empleado","");

        progressBar.setVisibility(View.VISIBLE);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("",1),2));
            jsonObject.put("cod_empleado",codEmpleado);
            jsonObject.put("fecha",fecha);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Call<HorasProcesadasResponse> call = apiInterface.getHorasPendientesEnFecha(jsonObject.toString());

        call.enqueue(new Callback<HorasProcesadasResponse>() {
            @Override
            public void onResponse(Call<HorasProcesadasResponse> call, Response<HorasProcesadasResponse> response) {
                progressBar.setVisibility(View.GONE);
                if(response.body() != null && response.body().getExito()){
                    if(response.body().getDatos() != null && response.body().getDatos().getHorasProcesadasList().size() > 0){
                        mAdapter.setHorasPendientesArrayList(response.body().getDatos().getHorasProcesadasList());
                        mRecyclerView.setAdapter(mAdapter);
                        showContent(true);
                    }else {
                        showContent(false);
                    }
                }else {
                    showContent(false);
                }
            }

            @Override
            public void onFailure(Call<HorasProcesadasResponse> call, Throwable t) {
                showContent(false);
            }
        });

    }

    private void loadNextDataFromApi(int page) {

        // The next page number comes from the static counter, not from the page argument the
        // scroll listener passes in.
        paginaHoras++;
        getHorasPendientes();

    }

    /**
     * Every response path ends here, so the swipe spinner and progress bar are always stopped. The
     * flag switches between the list, which lives inside the swipe layout, and the empty view.
     */
    public void showContent(boolean showRecyclerView){
        mSwipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.INVISIBLE);
        if(showRecyclerView){
            sinHorasTrabajadasView.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        }else{
            sinHorasTrabajadasView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires an AppCompatActivity host; activity is used for preferences, the
        // toolbar, the fragment manager and the date picker.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onPause() {
        super.onPause();
        progressBar.setVisibility(View.GONE);
        if(mSwipeRefreshLayout != null){
            mSwipeRefreshLayout.setRefreshing(false);
            // Disabled while paused so a pull cannot start a refresh; onResume turns it back on.
            mSwipeRefreshLayout.setEnabled(false);
            mSwipeRefreshLayout.destroyDrawingCache();
            mSwipeRefreshLayout.clearAnimation();
        }
    }

    @Override
    public void onRefresh() {
        paginaHoras = 1;
        getHorasPendientes();
    }

    @Override
    public void onResume() {
        super.onResume();

        if(mSwipeRefreshLayout != null){
            mSwipeRefreshLayout.setEnabled(true);
        }
    }

    /**
     * Takes no arguments; all state is built in onCreateView.
     */
    public static final HorasPendientesFragment newInstance(){
        return new HorasPendientesFragment();
    }

    @Override
    public void onFisnishDialog(String mensaje, String cliente, String clienteEntera, String descripcion, String fecha, String nota, Boolean exito) {

        // The tag must match the one onClick uses to show the dialog; if the dialog is not found,
        // no result dialog is shown.
        ReclamoNuevoDialogFragment dialogFragment = (ReclamoNuevoDialogFragment) getChildFragmentManager().findFragmentByTag("ReclamoPendiente");

        if(dialogFragment != null){
            dialogFragment.dismiss();

            if (isAdded()){ // only commit while the fragment is attached
                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();

                ResultadoReclamoDialogFragment reclamoDialogFragment = ResultadoReclamoDialogFragment.newInstance(cliente, descripcion, fecha, nota, clienteEntera, exito, mensaje);
                ft.add(reclamoDialogFragment, "reclamoDialog");
                // Allows the commit even after the host's state is saved, instead of throwing; in
                // that case the result dialog may be lost on restore.
                ft.commitAllowingStateLoss();
            }
        }


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.fab_calendar_pendiente:
                // The dialog exists only after setDateTimeField has run in onCreateView.
                fechaNuevoCasoPickerDialog.show();
                break;
            case R.id.fab_reclamar:
                FragmentManager fragmentManager = getChildFragmentManager();

                // Shown in the child fragment manager, so onFisnishDialog can find it there by
                // tag.
                ReclamoNuevoDialogFragment reclamoNuevoDialogFragment = ReclamoNuevoDialogFragment.newInstance(activity,this);
                reclamoNuevoDialogFragment.show(fragmentManager, "ReclamoPendiente");

                break;
        }

    }

    @Override
    public void horaClicked(String email) {
        // The detail screen receives the string from the clicked row.
        mostrarFragment(DetalleHorasPendientesFragment.newInstance(email));
    }

    private void mostrarFragment(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null).commit();
    }

    private void setDateTimeField() {
        Calendar newCalendar = Calendar.getInstance();
        // The picker opens at today's date and calls getHorasPendientesEnFecha with the chosen
        // day.
        fechaNuevoCasoPickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // Calendar months are zero-based, as the picker's are. For example, month 2 and
                // day 5 format as 05/03 followed by the year.
                newDate.set(year, monthOfYear, dayOfMonth);
                fecha = df.format(newDate.getTime());
                getHorasPendientesEnFecha(fecha);
            }

        },newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

}
