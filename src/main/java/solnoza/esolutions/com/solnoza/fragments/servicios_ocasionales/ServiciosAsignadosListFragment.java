/*
 * Shows the services assigned to one area, read from the local database, with a service count and
 * two cost totals, and offers a menu action that opens AsignarServicioFragment to add a service.
 * onCreateView sets the action-bar title, reads the area id, area name and tipoRelevamiento from
 * the arguments, and fills the frequency multiplier table before it builds the views, because
 * setupViews uses all of these. The list adapter gets the services, an Area holding the same id
 * and name, the fragment manager and tipoRelevamiento. The add action passes the same argument
 * keys on to the next fragment.
 */
package solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.ServiciosAsignadosAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Area;
import solnoza.esolutions.com.solnoza.models.DetalleServicio;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ServiciosAsignadosListFragment extends Fragment {

    public String cod_empleado;
    /**
     * Bundle key for the area id. Because it is private, only this class uses it, both when
     * reading arguments and when building the bundle for AsignarServicioFragment.
     */
    private static String ID_AREA = "id_area";
    public static final String TIPO_RELEVAMIENTO = "tipo_relevamiento";
    public static final String CREAR_BOOLEAN = "crear_boolean";
    public static final String NOMBRE_AREA = "nombre_area";
    AppCompatActivity activity;
    public ArrayList<Area> Areas = new ArrayList<>();
    //Widgets que son elementos de la UI
    private ConnectionDetector mConnectionDetector;
    private TextView tituloServicio, costoTotalArea, costoTotalMensualArea;
    private ListView listViewServicios;
    private CoordinatorLayout mCoordinator;
    long idArea;
    String nombreArea;
    //Variable para capturar el Tipo de Relevamiento
    String tipoRelevamiento;
    //Frecuencias para el calculo
    Map<String, Double> frecuencias;
    // Lista de servicios asignados a un área
    ArrayList<DetalleServicio> servicios;

    private View.OnClickListener mSnackbarClickListenerError = new
            View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            };

    /**
     * Copies the area id, name and tipoRelevamiento from the arguments into fields and shows the
     * name as the action-bar subtitle. Without arguments the fields keep their defaults (0 and
     * null). It uses the activity field, so it must run after onCreateView assigns it.
     */
    private void getIdAreaElegida() {
        Bundle datosRecuperados = getArguments();
        if (datosRecuperados != null) {
            idArea = datosRecuperados.getLong(ID_AREA);
            nombreArea = datosRecuperados.getString(ServiciosAsignadosListFragment.NOMBRE_AREA);

            tipoRelevamiento = datosRecuperados.getString(ServiciosAsignadosListFragment.TIPO_RELEVAMIENTO);

            activity.getSupportActionBar().setSubtitle("AREA: " + nombreArea);
            Show.m("Nombre-ID del área para agregar servicio: " + nombreArea + "-" + idArea);
            Show.m("Tipo de relevamiento desde lista de servicios asignados: " + tipoRelevamiento);

        }
    }

    /**
     * Maps a service's frequency code, stored as a string on each DetalleServicio, to the factor
     * that scales its cost in the monthly total. The map is rebuilt on every onCreateView.
     */
    private void setupFrecuencias() {
        frecuencias = new HashMap<>();
        frecuencias.put("6", 1.000);
        frecuencias.put("7", 2.165);
        frecuencias.put("8", 4.330);
        frecuencias.put("9", 8.660);
        frecuencias.put("10", 12.99);

        frecuencias.put("5", 0.500);
        frecuencias.put("4", 0.3333);
        frecuencias.put("3", 0.1666);
        frecuencias.put("2", 0.0833);

    }

    /**
     * Loads the services for idArea, shows their count, sums a plain total and a monthly total,
     * and attaches the adapter. Both totals are left blank when the list is empty.
     */
    private void setupViews(final View rootView) {
        servicios = new ArrayList<>();

        mCoordinator = (CoordinatorLayout) rootView.findViewById(R.id.root_coordinator);
        mConnectionDetector = new ConnectionDetector(getActivity());
        tituloServicio = (TextView) rootView.findViewById(R.id.titulo_servicio);
        costoTotalArea = (TextView) rootView.findViewById(R.id.total_area);
        costoTotalMensualArea = (TextView) rootView.findViewById(R.id.total_area_mensual);
        listViewServicios = (ListView) rootView.findViewById(R.id.add_services_listview);
        //Buscar los servicios asignados al área
        servicios = MyApplication.getWritableDatabase().readServAsignadosPorArea(2, idArea);
        //Configurar el texto del costo total según la cantidad de servicios
        if (servicios.isEmpty()) {
            tituloServicio.setText("Servicios: " + 0);
            costoTotalArea.setText("");
            costoTotalMensualArea.setText("");
        } else {
            tituloServicio.setText("Servicios: " + servicios.size());
            float costoTotal = 0;
            float costoMensualEsteArea = 0;
            float costoEnRitok;
            for (DetalleServicio eachServicio : servicios
                    ) {
                // Only when tipoRelevamiento is "1" is the monthly figure scaled by frequency. For
                // any other value each cost is added unchanged, so the two totals come out equal.
                if (tipoRelevamiento.equals("1")) {
                    // A service with no frequency, stored either as an empty string or as the text
                    // "null", adds its cost once, with no factor.
                    if (eachServicio.getFrecuencia().equals("") || eachServicio.getFrecuencia().equals("null")) {
                        costoMensualEsteArea = costoMensualEsteArea + eachServicio.getCostoTotal();
                    } else {
                        // Example: a cost of 100000 with code "8" adds 100000 × 4.330 = 433000 to
                        // the monthly total, while costoTotal below still adds only 100000.
                        costoEnRitok = frecuencias.get(eachServicio.getFrecuencia()).floatValue();
                        costoMensualEsteArea = costoMensualEsteArea + (eachServicio.getCostoTotal() * costoEnRitok);
                    }
                } else {
                    costoMensualEsteArea = costoMensualEsteArea + eachServicio.getCostoTotal();
                }
                costoTotal = costoTotal + eachServicio.getCostoTotal();
            }
            // %,.0f rounds to whole units and inserts the default locale's grouping separator. In
            // an English locale, 433000.0 becomes "433,000 Gs.".
            costoTotalMensualArea.setText(String.format("%,.0f", costoMensualEsteArea) + " Gs.");
            costoTotalArea.setText(String.format("%,.0f", costoTotal) + " Gs.");
        }

        // The adapter does not load the area itself. It gets this Area, built from the id and name
        // read from the arguments.
        Area area = new Area();
        area.setNombreArea(nombreArea);
        area.setIdArea(idArea);

        ServiciosAsignadosAdapter serviciosAsignadosAdapter = new ServiciosAsignadosAdapter(getContext(), servicios, area, getFragmentManager(), tipoRelevamiento);
        listViewServicios.setAdapter(serviciosAsignadosAdapter);
        // Tapping a row only logs the service name. The position indexes the same servicios list
        // the adapter holds.
        listViewServicios.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Show.m("Servicio clickeado: " + servicios.get(position).getNombre());
            }
        });
    }

    public ServiciosAsignadosListFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_servicios, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_servicios_asignados, container, false);
        activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar();
        activity.getSupportActionBar().setTitle("Servicios Especializados");
        getIdAreaElegida();
        setupFrecuencias();
        setupViews(rootView);
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment fragment;
        Bundle bundle;
        switch (item.getItemId()) {
            // Builds the arguments for AsignarServicioFragment from the current area, with
            // CREAR_BOOLEAN set to true, and replaces this list with it.
            case R.id.nuevo_servicio_option:
                bundle = new Bundle();
                bundle.putLong(ID_AREA, idArea);
                bundle.putString(ServiciosAsignadosListFragment.NOMBRE_AREA, nombreArea);
                bundle.putString(ServiciosAsignadosListFragment.TIPO_RELEVAMIENTO, tipoRelevamiento);
                bundle.putBoolean(ServiciosAsignadosListFragment.CREAR_BOOLEAN, true);
                fragment = new AsignarServicioFragment();
                fragment.setArguments(bundle);
                replaceFragment(fragment);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Swaps the activity's content_frame for the given fragment. Adding the transaction to the
     * back stack lets Back return to this list, which onCreateView then rebuilds with fresh
     * totals.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

}
