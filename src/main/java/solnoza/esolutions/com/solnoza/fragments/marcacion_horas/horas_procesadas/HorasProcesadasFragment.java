/*
 * Shows the processed hours of one employee for one date, in dd/MM/yyyy form, and lets the user
 * file a claim on an entry. The date comes from the "fecha" argument or defaults to today. It is
 * sent with the stored employee code to the server, and the first returned record's schedule fills
 * the list. Swipe-to-refresh and the calendar button repeat the same request, the button for a
 * newly picked date. The shared field fecha drives the request, the toolbar subtitle and both
 * dialogs. Clicking an entry opens a claim dialog, whose finish callback replaces it with a result
 * dialog.
 */
package solnoza.esolutions.com.solnoza.fragments.marcacion_horas.horas_procesadas;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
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
import solnoza.esolutions.com.solnoza.adapters.HorasProcesadasAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.fragments.reclamodialog.ReclamoDialogFragment;
import solnoza.esolutions.com.solnoza.fragments.reclamodialog.ResultadoReclamoDialogFragment;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.HoraProcesada;
import solnoza.esolutions.com.solnoza.models.HoraProcesadaResponse;
import solnoza.esolutions.com.solnoza.models.HorarioHoraProcesada;
import solnoza.esolutions.com.solnoza.network.RetrofitApiClient;
import solnoza.esolutions.com.solnoza.network.RetrofitApiInterface;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HorasProcesadasFragment extends Fragment
        implements
        SwipeRefreshLayout.OnRefreshListener,
        Callback<HoraProcesadaResponse>,
        View.OnClickListener,
        HorasProcesadasAdapter.HorasProcesadasClickListener,
        ReclamoDialogFragment.DialogListener
{
    @BindView(R.id.progress_bar_horas_procesadas) ProgressBar progressBar;
    @BindView(R.id.swipe_horas_procesadas) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_horas_procesadas) RecyclerView recyclerView;
    @BindView(R.id.sin_horas_procesadas) View sinHorasProcesadasView;
    @BindView(R.id.content_horas_procesadas) View conHorasProcesadasView;
    @BindView(R.id.fab_calendar_hp) FloatingActionButton fabCalendar;
    @BindView(R.id.fecha_seleccionada_hp) TextView fechaSeleccionadaView;
    @BindView(R.id.fecha_hp) TextView fechaView;

    private HorasProcesadasAdapter adapter;
    private HoraProcesada horasProcesadas;
    private AppCompatActivity activity;
    private SimpleDateFormat df;
    private Calendar c;
    private static RetrofitApiInterface apiInterface;
    private String fecha;
    private DatePickerDialog fechaPickerDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, or this cast throws; the stored activity is later
        // used for the toolbar, preferences, toasts and fragment managers.
        activity = (AppCompatActivity)context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_horas_procesadas, container, false);
        ButterKnife.bind(this, mainView);

        // Order matters: setupViews sets fecha before the toolbar subtitle reads it, and
        // setupRetrofit must assign apiInterface before the first request uses it.
        setupViews();
        configureToolbar();
        setDateTimeField();
        setupRetrofit();

        getHorasProcesadas(fecha);

        return mainView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-enables pull-to-refresh whenever the fragment comes back to the foreground; the null
        // check covers a resume with no bound views.
        if (swipeRefreshLayout != null){
            swipeRefreshLayout.setEnabled(true);
        }
    }

//   CONFIGURE TOOLBAR
    private void configureToolbar(){
        activity.getSupportActionBar();
        activity.getSupportActionBar().setTitle("Horas Procesadas");
        // The subtitle shows the date being queried and is updated again when a new date is
        // picked.
        activity.getSupportActionBar().setSubtitle(fecha);

        activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

//    SETUP VIEW
    private void setupViews(){
        c = Calendar.getInstance();
        df = new SimpleDateFormat("dd/MM/yyyy");

        if (getArguments() != null){
            // Any missing or empty argument falls through to the default below.
            fecha = getArguments().getString("fecha", "");
        }

        if (fecha.equals("")){
            // Defaults to today in dd/MM/yyyy, the same format later sent to the server.
            fecha = df.format(c.getTime());
        }

        horasProcesadas = new HoraProcesada();
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter starts with the schedule list of an empty HoraProcesada and is refilled in
        // onResponse.
        adapter = new HorasProcesadasAdapter(horasProcesadas.getHorarioHoraProcesadas(), this);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setEnabled(true);

        fabCalendar.setOnClickListener(this);
    }

    /**
     * Factory that stores the date in the arguments bundle so setupViews can read it under the
     * "fecha" key.
     */
    public static HorasProcesadasFragment newInstance(String fecha){
        Bundle newBundle = new Bundle();
        newBundle.putString("fecha", fecha);

        HorasProcesadasFragment fragment = new HorasProcesadasFragment();
        fragment.setArguments(newBundle);

        return fragment;
    }

    //    DATE PICKER
    private void setDateTimeField() {
        Calendar newCalendar = Calendar.getInstance();
        // The picker always opens on today's date, not on the date currently shown.
        fechaPickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // monthOfYear is zero-based, like Calendar's month field, so it can be passed
                // straight to set.
                newDate.set(year, monthOfYear, dayOfMonth);
                // Updates the shared fecha before the request, so later refreshes and claim
                // dialogs use the picked date.
                fecha = df.format(newDate.getTime());
                activity.getSupportActionBar().setSubtitle(fecha);
                fechaSeleccionadaView.setText(fecha);
                getHorasProcesadas(df.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }


    //    SETUP RETROFIT
    private void setupRetrofit(){
        // apiInterface is static, so every instance shares it; each onCreateView replaces it with
        // a new client.
        apiInterface = RetrofitApiClient.getClient(true).create(RetrofitApiInterface.class);
    }

//    GET HORAS PROCESADAS
    private void getHorasProcesadas(String fecha) {
        // Reads the employee code from preferences; an empty string is sent if none is saved.
        String codEmpleado = MyApplication.readFromPreferences(activity, "cod_empleado", "");
        fechaSeleccionadaView.setText(fecha);

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("token", SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("", 1), 2));
            jsonObject.put("cod_empleado", codEmpleado);
            jsonObject.put("fecha", fecha);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Call<HoraProcesadaResponse> call = apiInterface.getHorasProcesadas(jsonObject.toString());

        // Runs asynchronously; this fragment receives the result in onResponse or onFailure.
        call.enqueue(this);
    }

    @Override
    public void onRefresh() {
        getHorasProcesadas(fecha);
    }

    @Override
    public void onResponse(Call<HoraProcesadaResponse> call, Response<HoraProcesadaResponse> response) {

        // Only a non-null body, a success flag, a non-empty record list and a non-empty schedule
        // in the first record show the list; every other success case shows the empty view with
        // the queried date.
        if (response.body() != null){
            if (response.body().getExito()){
                if (!response.body().getHorasProcesadas().isEmpty()){

                    if (response.body().getHorasProcesadas().get(0).getHorarioHoraProcesadas().size() > 0){
                        // Only the first record is used; any others in the response are ignored.
                        HoraProcesada horaProcesada = response.body().getHorasProcesadas().get(0);

                        adapter.setHorariosHorasProcesadas(horaProcesada.getHorarioHoraProcesadas());
                        recyclerView.setAdapter(adapter);

                        showContent(true);

                    } else {
                        fechaView.setText(fecha);
                        showContent(false);
                    }
                } else {
                    fechaView.setText(fecha);
                    showContent(false);
                }

            } else {
                fechaView.setText(fecha);
                showContent(false);
            }
        } else{
            swipeRefreshLayout.setRefreshing(false);
            progressBar.setVisibility(View.INVISIBLE);
            Show.T(activity, "No se recibe respuesta por parte del Servidor.");
        }
    }

    @Override
    public void onFailure(Call<HoraProcesadaResponse> call, Throwable t) {
        // A network or conversion failure shows the empty view without a message, and fechaView
        // keeps its previous text.
        showContent(false);
    }

    /**
     * Every response path goes through here except a null body; it stops both loading indicators
     * and then shows either the list or the empty view.
     */
    public void showContent(boolean show){
        swipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.INVISIBLE);

        if (show){
            conHorasProcesadasView.setVisibility(View.VISIBLE);
            sinHorasProcesadasView.setVisibility(View.GONE);
            // The refresh layout is hidden in the empty state, so pull-to-refresh is only
            // available while there is content.
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        } else {
            conHorasProcesadasView.setVisibility(View.GONE);
            sinHorasProcesadasView.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fab_calendar_hp){
            fechaPickerDialog.show();
        }
    }

    //  RUN ON CLICK ITEM
    @Override
    public void onItemClickListener(HorarioHoraProcesada horarioHoraProcesada) {
        FragmentManager fm = getChildFragmentManager();
        // The claim dialog gets this fragment as its listener and is shown under the tag
        // "Reclamo", which onFisnishDialog uses to find and dismiss it.
        DialogFragment ReclamoDialogFragment = solnoza.esolutions.com.solnoza.fragments.reclamodialog.ReclamoDialogFragment.newInstance(activity, this, horarioHoraProcesada, fecha);
        ReclamoDialogFragment.show(fm, "Reclamo");
    }

    //    ENVIAR PARAMETROS AL FINALIZAR EL DIALOG RECLAMO
    @Override
    public void onFisnishDialog(String comentario, HorarioHoraProcesada horarioHoraProcesada, Boolean estadoReclamo) {
        // Looked up in the child manager because onItemClickListener showed the dialog there.
        Fragment prev = getChildFragmentManager().findFragmentByTag("Reclamo");
        if (prev != null) {
            ReclamoDialogFragment df = (ReclamoDialogFragment) prev;
            df.dismiss();
        }

        // Skipped when the fragment is no longer attached, since the result dialog needs the host
        // activity.
        if (isAdded()){
            FragmentManager fm = (FragmentManager) activity.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // The result dialog reuses the claimed entry's place and hour range, the current
            // fecha, and the comment and claim state passed back by the dialog.
            DialogFragment dialogFragment = ResultadoReclamoDialogFragment.newInstance(horarioHoraProcesada.getNombreLugar(), fecha, horarioHoraProcesada.getHoraDesde(), horarioHoraProcesada.getHoraHasta(), "", estadoReclamo, comentario);
            ft.add(dialogFragment, "reclamoDialog");
            // commitAllowingStateLoss does not throw if the activity has already saved its state;
            // the added dialog may then be lost on restore.
            ft.commitAllowingStateLoss();
        }
    }

    //    BTN ERROR SNACKBAR
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    };
}
