/*
 * Shows the logged-in employee's assignments for one day and lets the user step the day back or
 * forward, pick it in a date dialog, or pull to refresh. onCreateView binds the views, sets the
 * toolbar, prepares the date format, adapter and API client, then requests today's data. Every
 * later change of day goes through getAsignaciones, which posts a JSON body and enqueues the call
 * with this fragment as its Retrofit callback. onResponse and onFailure drop results for any call
 * other than the latest, then end in showContent, which switches between the list and the empty
 * view.
 */
package solnoza.esolutions.com.solnoza.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.AsignacionesAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Asignaciones;
import solnoza.esolutions.com.solnoza.models.AsignacionesResponse;
import solnoza.esolutions.com.solnoza.network.RetrofitApiClient;
import solnoza.esolutions.com.solnoza.network.RetrofitApiInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AsignacionesFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, Callback<AsignacionesResponse>, View.OnClickListener {
    private Calendar calendar;
    /**
     * Selected day as formatted by df (dd/MM/yyyy); the day buttons parse it back, so it must stay
     * in that format.
     */
    private String fecha;
    @BindView(R.id.progress_bar_asignaciones)
    ProgressBar progressBar;
    @BindView(R.id.swipe_asignaciones)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_asignaciones)
    RecyclerView recyclerView;
    @BindView(R.id.fecha_elegida)
    TextView fechaElegidaView;
    @BindView(R.id.fab_calendar)
    FloatingActionButton fabCalendar;
    @BindView(R.id.fecha_seleccionada)
    TextView fechaSeleccionadaView;
    @BindView(R.id.sin_asignaciones)
    View sinAsignacionesView;
    @BindView(R.id.content_asignaciones)
    View conAsignacionesView;
    /**
     * Built once in setDateTimeField and only shown when the calendar button is clicked.
     */
    private DatePickerDialog fechaNuevoCasoPickerDialog;
    private SimpleDateFormat df;
    private AsignacionesAdapter adapter;
    private AppCompatActivity activity;
    /**
     * Empty model whose list seeds the adapter until the first successful response arrives.
     */
    private Asignaciones asignaciones;
    /**
     * The most recently enqueued call; both callbacks compare against it to drop stale results.
     */
    private Call<AsignacionesResponse> ultimaLlamada;
    /**
     * Static, so all instances share one client; setupRetrofit replaces it on every onCreateView.
     */
    private static RetrofitApiInterface apiInterface;

    public AsignacionesFragment() {
        // Required empty public constructor
    }

    @OnClick(R.id.dia_siguiente_a)
    void irDiaDespuesAsignaciones() {
        setToDiaDespues();
    }

    @OnClick(R.id.dia_siguiente_sa)
    void irDiaDespuesSinAsignaciones() {
        setToDiaDespues();
    }

    @OnClick(R.id.dia_anterior_a)
    void irDiaAnteriorAsignaciones() {
        setToDiaAnterior();
    }

    @OnClick(R.id.dia_anterior_sa)
    void irDiaAnteriorSinAsignaciones() {
        setToDiaAnterior();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an AppCompatActivity, otherwise attaching throws
        // ClassCastException.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onClick(View v) {

        // Only the calendar button is routed here; the day buttons use @OnClick bindings instead.
        switch (v.getId()) {
            case R.id.fab_calendar:
                fechaNuevoCasoPickerDialog.show();
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asignaciones, container, false);
        // Binding must come first because setupViews and the request touch the bound views;
        // setupRetrofit must run before getAsignaciones, which uses apiInterface.
        ButterKnife.bind(this, view);
        configureToolbar();
        setupViews();
        setDateTimeField();
        setupRetrofit();
        /*Obtiene las asignaciones para la fecha seleccionada*/
        getAsignaciones(fecha);
        return view;
    }

    private void configureToolbar() {
        activity.getSupportActionBar();
        // Requires the activity to have an action bar, since getSupportActionBar is dereferenced
        // directly.
        activity.getSupportActionBar().setTitle("Asignaciones");
        activity.getSupportActionBar().setSubtitle("");
    }

    @Override
    public void onRefresh() {
        // A pull to refresh re-requests the current fecha.
        getAsignaciones(fecha);
    }

    private void getAsignaciones(String fecha) {
        // If the preference was never stored, an empty employee code is sent.
        final String codEmpleado = MyApplication.readFromPreferences(activity, "cod_empleado", "");
        fechaSeleccionadaView.setText(fecha);
        JSONObject request = new JSONObject();
        try {
            request.put("token", SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("", 1), 2));
            request.put("cod_empleado", codEmpleado);
            request.put("fecha", fecha);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // All requests share this fragment as callback; only the latest request's result is shown.
        ultimaLlamada = apiInterface.getAsignaciones(request.toString());
        ultimaLlamada.enqueue(this);

    }

    @Override
    public void onFailure(Call<AsignacionesResponse> call, Throwable t) {
        // Without this check, a late failure of an older request could hide newer results for the
        // day now chosen.
        if (call != ultimaLlamada) return;
        showContent(false);
    }

    @Override
    public void onResponse(Call<AsignacionesResponse> call, Response<AsignacionesResponse> response) {
        if (call != ultimaLlamada) return;
        // With no body a toast is shown and the empty view is displayed.
        if (response.body() != null) {
            if (response.body().getExito()) {
                // Only the first Asignaciones entry is shown, and only if it has at least one
                // assigned slot; otherwise the empty view is used.
                if (!response.body().getAsignaciones().isEmpty() && response.body().getAsignaciones().get(0).getHorariosAsignados().size() > 0) {
                    Asignaciones asignaciones = response.body().getAsignaciones().get(0);
                    adapter.setHorariosAsignacionList(asignaciones.getHorariosAsignados());
                    recyclerView.setAdapter(adapter);
                    showContent(true);
                } else {
                    // The empty view's date label is set only on the empty paths; the list path
                    // leaves it unchanged.
                    fechaElegidaView.setText(fecha);
                    showContent(false);
                }
            } else {
                fechaElegidaView.setText(fecha);
                showContent(false);
            }
        } else {
            Show.T(activity, "No se recibe respuesta del servidor. Contacte con el administrador.");
            showContent(false);
        }
    }

    private void setDateTimeField() {
        Calendar newCalendar = Calendar.getInstance();
        // The dialog opens at the day it was created, not at the current fecha.
        fechaNuevoCasoPickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                // fecha is stored before the request, so refresh and the day buttons continue from
                // the picked day.
                fecha = df.format(newDate.getTime());
                fechaSeleccionadaView.setText(fecha);
                getAsignaciones(df.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

    }

    private void setToDiaAnterior() {
        try {
            // Parsing then adding -1 day lets Calendar roll the month and year; for example, the
            // first day of a month becomes the last day of the previous month. If parsing fails,
            // the error is only logged and nothing changes.
            calendar.setTime(df.parse(fecha));
            calendar.add(Calendar.DATE, -1);
            fecha = df.format(calendar.getTime());
            fechaElegidaView.setText(fecha);
            fechaSeleccionadaView.setText(fecha);
            getAsignaciones(fecha);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void setToDiaDespues() {
        try {
            calendar.setTime(df.parse(fecha));
            // Same steps as setToDiaAnterior with +1, so the last day of a month rolls to the
            // first day of the next.
            calendar.add(Calendar.DATE, 1);
            fecha = df.format(calendar.getTime());
            fechaElegidaView.setText(fecha);
            fechaSeleccionadaView.setText(fecha);
            getAsignaciones(fecha);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void showContent(boolean esconAsignaciones) {
        // Both outcomes stop the refresh indicator and hide the initial spinner.
        swipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.INVISIBLE);
        if (esconAsignaciones) {
            conAsignacionesView.setVisibility(View.VISIBLE);
            sinAsignacionesView.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        } else {
            conAsignacionesView.setVisibility(View.GONE);
            sinAsignacionesView.setVisibility(View.VISIBLE);
            // In the empty state the swipe layout is gone, so pull to refresh is unavailable until
            // the day changes.
            swipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    private void setupRetrofit() {
        apiInterface = RetrofitApiClient.getClient(true).create(RetrofitApiInterface.class);
    }

    private void setupViews() {
        calendar = Calendar.getInstance();
        // The same df formats and parses every date here, which keeps fecha round-trippable.
        df = new SimpleDateFormat("dd/MM/yyyy");
        fecha = df.format(calendar.getTime());
        asignaciones = new Asignaciones();
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with the empty model's list; onResponse later swaps in the real
        // slots.
        adapter = new AsignacionesAdapter(asignaciones.getHorariosAsignados());
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setEnabled(true);
        fabCalendar.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against the field being null, as it is before binding or after unbind.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setEnabled(true);
    }

}
