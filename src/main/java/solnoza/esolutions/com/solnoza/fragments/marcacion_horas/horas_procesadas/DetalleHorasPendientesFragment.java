/*
 * Shows one employee's pending-hours detail for a single date as a list loaded from the server. A
 * date picker lets the user change the date, and pull-to-refresh reloads it. onCreateView runs its
 * setup in a fixed order: setupViews sets the date format and starting date that configureToolbar
 * and the first request read, setDateTimeField builds the picker, and setupRetrofit creates the
 * API client before getHorasProcesadas sends the first request. The request runs asynchronously
 * with this fragment as its callback, so onResponse and onFailure fill the adapter and call
 * showContent to switch between the list and the empty view. Tapping a row opens a claim dialog,
 * and when that dialog finishes, onFisnishDialog closes it and opens a result dialog.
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
import solnoza.esolutions.com.solnoza.adapters.DetalleHorasPendientesAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.fragments.reclamodialog.ReclamoPendienteDialogFragment;
import solnoza.esolutions.com.solnoza.fragments.reclamodialog.ResultadoReclamoDialogFragment;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.DetalleHoraPendiente;
import solnoza.esolutions.com.solnoza.models.DetalleHoraPendienteResponse;
import solnoza.esolutions.com.solnoza.network.RetrofitApiClient;
import solnoza.esolutions.com.solnoza.network.RetrofitApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetalleHorasPendientesFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
                                                        Callback<DetalleHoraPendienteResponse>, View.OnClickListener,
                                                        DetalleHorasPendientesAdapter.HorasPendientesClickListener,
                                                        ReclamoPendienteDialogFragment.DialogListener {

    private DetalleHorasPendientesAdapter adapter;
    private ArrayList<DetalleHoraPendiente> horasPendientes;
    private SimpleDateFormat df;
    /**
     * Current query date as dd/MM/yyyy text, shared by the toolbar subtitle, the date label,
     * pull-to-refresh and the claim dialog, so changing it redirects all of them.
     */
    private String fecha;
    private DatePickerDialog fechaPickerDialog;
    private Calendar c;
    private AppCompatActivity activity;
    /**
     * Static, so every instance of this fragment shares one client, which is rebuilt each time a
     * view is created.
     */
    private static RetrofitApiInterface apiInterface;

    @BindView(R.id.progress_bar_detalle_horas_pendientes)
    ProgressBar progressBar;
    @BindView(R.id.swipe_detalle_horas_pendientes)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_detalle_horas_pendientes)
    RecyclerView recyclerView;
    @BindView(R.id.sin_horas_pendientes)
    View sinHorasProcesadasView;
    @BindView(R.id.content_detalle_horas_pendientes)
    View conHorasProcesadasView;
    @BindView(R.id.fab_calendar_hp_pendiente)
    FloatingActionButton fabCalendar;
    @BindView(R.id.fecha_seleccionada_hp_pendiente)
    TextView fechaSeleccionadaView;

    public DetalleHorasPendientesFragment() {
        //Empty
    }

    /**
     * Assumes the host activity has a support action bar set, because each line here calls
     * straight into it.
     */
    private void configureToolbar(){
        activity.getSupportActionBar();
        activity.getSupportActionBar().setTitle("Detalle Horas Faltantes");
        activity.getSupportActionBar().setSubtitle(fecha);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Sends the query for one date: reads the stored employee code (empty text if none is saved),
     * puts the date in the label, and posts a JSON body of token, employee code and date.
     */
    private void getHorasProcesadas(String fechaConsulta){
        String codEmpleado =  MyApplication.readFromPreferences(activity,"cod_empleado","");
        fechaSeleccionadaView.setText(fechaConsulta);
        JSONObject object = new JSONObject();
        try {
            // The token is the result of two nested obtenerSha1 calls.
            object.put("token", SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("",1),2));
            object.put("cod_empleado",codEmpleado);
            object.put("fecha",fechaConsulta);
        } catch (JSONException e) {
            // If a put fails, the error is only printed and the request still goes out with
            // whatever fields were added before it.
            e.printStackTrace();
        }
        Call<DetalleHoraPendienteResponse> call = apiInterface.getDetalleHorasPendientes(object.toString());
        // The call returns at once, and the result arrives later in onResponse or onFailure on
        // this fragment.
        call.enqueue(this);
    }

    public static DetalleHorasPendientesFragment newInstance(String fecha){
        Bundle args = new Bundle();
        args.putString("fecha",fecha);
        DetalleHorasPendientesFragment fragment = new DetalleHorasPendientesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setDateTimeField(){
        Calendar newCalendar = Calendar.getInstance();
        // The picker opens on today's date, not on the date currently shown.
        fechaPickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener(){
            @Override
            public void onDateSet(DatePicker view,int year, int monthOfYear, int dayOfMonth){
                Calendar newDate = Calendar.getInstance();
                // Only year, month and day are set, so the time of day stays at the current time,
                // but the format prints only the date; monthOfYear is zero-based, so picking the
                // third month gives "03" in the text.
                newDate.set(year, monthOfYear, dayOfMonth);
                // Updating fecha here makes later refreshes and claim dialogs use the picked date
                // rather than the starting one.
                fecha = df.format(newDate.getTime());
                activity.getSupportActionBar().setSubtitle(fecha);
                fechaSeleccionadaView.setText(fecha);
                getHorasProcesadas(df.format(newDate.getTime()));
            }
        },newCalendar.get(Calendar.YEAR),newCalendar.get(Calendar.MONTH),newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    private void setupRetrofit(){
        apiInterface = RetrofitApiClient.getClient(true).create(RetrofitApiInterface.class);
    }

    private void setupViews(){
        c = Calendar.getInstance();
        // Two-digit day and month then four-digit year, so the fifth day of the third month prints
        // as "05/03/" followed by the year.
        df = new SimpleDateFormat("dd/MM/yyyy");
        if(getArguments() != null){
            fecha = getArguments().getString("fecha","");
        }
        // An empty date argument falls back to today, formatted with df.
        if(fecha.equals("")){
            fecha = df.format(c.getTime());
        }
        horasPendientes = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter keeps this list, and this fragment receives its row clicks through
        // HorasPendientesClickListener.
        adapter = new DetalleHorasPendientesAdapter(horasPendientes,this);
        recyclerView.setAdapter(adapter);
        //Configuracion de SwipeRefreshLayout
        swipeRefreshLayout.setColorSchemeColors(Color.RED,Color.GREEN,Color.BLUE, Color.CYAN);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setEnabled(true);
        fabCalendar.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity or this cast throws ClassCastException; the stored
        // activity is later used for preferences, the toolbar, the picker and dialogs.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fab_calendar_hp_pendiente:
                // The dialog is built in onCreateView, so it exists before the button can be
                // tapped.
                fechaPickerDialog.show();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detalle_horas_pendientes,container,false);
        ButterKnife.bind(this,view);
        // setupViews must come first: it binds df and fecha, which the toolbar, the picker and the
        // first request all read.
        setupViews();
        configureToolbar();
        setDateTimeField();
        // The client must exist before the next line enqueues a call on it.
        setupRetrofit();
        getHorasProcesadas(fecha);
        return view;
    }

    @Override
    public void onFailure(Call<DetalleHoraPendienteResponse> call, Throwable t) {
        // A network failure is shown the same way as a date with no records, with no message to
        // the user.
        showContent(false);
    }

    @Override
    public void onFisnishDialog(String fechaDetalle, String motivo, String tipo,
                                   String estado, String observacion, String mensaje, Boolean dialogo) {
        // The tag matches the one used to show the claim dialog in onItemClickListener.
        Fragment prev = getChildFragmentManager().findFragmentByTag("Reclamo");
        if (prev != null) {
            ReclamoPendienteDialogFragment detalle = (ReclamoPendienteDialogFragment)prev;
            detalle.dismiss();
        }
        // Skips the result dialog when the fragment is no longer attached to its activity.
        if(isAdded()){
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ResultadoReclamoDialogFragment nuevoFragmentReclamo =  ResultadoReclamoDialogFragment
                    .newInstance(motivo,estado,observacion,mensaje,tipo,dialogo, fechaDetalle);
            ft.add(nuevoFragmentReclamo,"reclamoDialog");
            // Allowing state loss keeps the commit from throwing if the activity has already saved
            // its state.
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onItemClickListener(DetalleHoraPendiente horaPendiente) {
        FragmentManager fragmentManager = getChildFragmentManager();
        ReclamoPendienteDialogFragment reclamoProcesadoDialogFragment =
                ReclamoPendienteDialogFragment.newInstance(activity,this,horaPendiente, fecha);
        reclamoProcesadoDialogFragment.show(fragmentManager,"Reclamo");
    }

    @Override
    public void onRefresh() {
        // Reloads the same date, and the response path stops the refresh spinner through
        // showContent.
        getHorasProcesadas(fecha);
    }

    @Override
    public void onResponse(Call<DetalleHoraPendienteResponse> call, Response<DetalleHoraPendienteResponse> response) {
        // Retrofit gives a null body for an unsuccessful response, which is reported here with a
        // toast.
        if(response.body() != null){
            if(response.body().getExito()){
                if(!response.body().getDatos().isEmpty()) {
                   if(response.body().getDatos().size() >0){
                       // Hands the returned list to the adapter and sets the adapter again before
                       // showing the list.
                       adapter.setHorariosHorasProcesadas(response.body().getDatos());
                       recyclerView.setAdapter(adapter);
                       showContent(true);
                   }else{
                       fechaSeleccionadaView.setText(fecha);
                       showContent(false);
                   }
                }else{
                    fechaSeleccionadaView.setText(fecha);
                    showContent(false);
                }
            }else{
                fechaSeleccionadaView.setText(fecha);
                showContent(false);
            }
        }else{
            Show.T(activity, "No se recibe respuesta por parte del Servidor.");
            showContent(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against the bound view field being null.
        if(swipeRefreshLayout != null){
            swipeRefreshLayout.setEnabled(true);
        }
    }

    public void showContent(boolean value){
        // Every response path ends here, so the refresh spinner and the progress bar are always
        // cleared, whatever the outcome.
        swipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.INVISIBLE);
        if(value){
            conHorasProcesadasView.setVisibility(View.VISIBLE);
            sinHorasProcesadasView.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        }else{
            conHorasProcesadasView.setVisibility(View.GONE);
            sinHorasProcesadasView.setVisibility(View.VISIBLE);
            // The whole swipe layout is hidden, so the pull gesture cannot reload until another
            // response shows it again.
            swipeRefreshLayout.setVisibility(View.GONE);
        }
    }
}
