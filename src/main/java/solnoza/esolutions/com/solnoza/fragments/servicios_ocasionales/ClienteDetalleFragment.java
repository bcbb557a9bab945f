/*
 * Shows one client's details and pages through that client's contacts, both read from the local
 * database using the identifier passed in the fragment arguments under "ruc_ci". onCreateView sets
 * the action bar titles, then calls getIdCliente and then setupViews; that order matters because
 * setupViews queries with rucCI. setupViews loads the contacts into the static list, which the
 * pager adapter and the static accessors getContacto and getTotalContactos all read. The
 * new-contact menu option opens NuevoContactoFragment with the same identifier and keeps this
 * screen on the back stack.
 */
package solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Cliente;
import solnoza.esolutions.com.solnoza.models.Contacto;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;

import java.util.ArrayList;

public class ClienteDetalleFragment extends Fragment{
    private EditText nombreCliente;
    private EditText apellidoCliente;
    private EditText nombreEmpresaCliente;
    private EditText rucCICliente;
    private EditText dvCliente;
    private EditText direccionCliente;
    private EditText telefonoCliente;
    private EditText emailCliente;

    /**
     * Client identifier read from the arguments; it stays null until getIdCliente runs and finds a
     * Bundle. Both database reads use it, and the new-contact option passes it on.
     */
    private String rucCI;

    private final String RUC_CI = "ruc_ci";
    private Menu menu;

    private TextView totalContactos;

    private AppCompatActivity activity;
    private ConnectionDetector mConnectionDetector;

    private CoordinatorLayout mCoordinator;

    /**
     * Static, so it is shared by every instance of this fragment and replaced each time setupViews
     * runs. Pages look up their contact by index in it.
     */
    private static ArrayList<Contacto> results;

    private ViewPager mPager;
    private PagerAdapter mPagerAdapter;
    private ListView listViewContactos;

    public String cod_empleado;

    private View.OnClickListener mSnackbarClickListenerError;

    /**
     * Returns null when the list is empty; otherwise position must lie between 0 and size minus 1,
     * or the list throws.
     */
    public static Contacto getContacto(int position){
        if(results.isEmpty()){
            return null;
        }
        return results.get(position);
    }

    private void getIdCliente(){
        Bundle bundle = getArguments();
        if( bundle != null ){
            rucCI = bundle.getString(RUC_CI);
            Show.m("ID del cliente: " + rucCI);
        }
    }

    /**
     * Returns 0 while results is still null, before any setupViews call has assigned it.
     */
    public static int getTotalContactos() {
        int totalContactos = 0;
        if(results != null){
            totalContactos = results.size();
        }
        return(totalContactos);
    }

    /**
     * Creates one page per contact, and each page fragment is built from its index alone.
     */
    private class ContactoSlidePagerAdapter extends FragmentPagerAdapter {
        public ContactoSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return(results.size());
        }

        @Override
        public Fragment getItem(int position) {
            Show.m("Obtenemos el item: " + position);
            return(ContactoSlidePageFragment.create(position));
        }

        @Override
        public int getItemPosition(Object object)
        {
            // POSITION_NONE tells ViewPager that every page has changed on notifyDataSetChanged,
            // so pages are rebuilt rather than reused.
            return POSITION_NONE;
        }
    }

    private void setupViews(View view){
        // The empty list is replaced at once by the database read. If that read returns null, the
        // else branch restores an empty list so that isEmpty and the adapter's getCount always
        // have a list.
        results = new ArrayList<Contacto>();
        //Obtenemos los contactos del cliente especificado
        results = MyApplication.getWritableDatabase().readContactosPorCliente(5, rucCI);
        if(results != null){
            Show.m("El cliente con RUC " + rucCI + " tiene " + results.size() + " contacto");
            for(Contacto c : results){
                Show.m("Cliente " + rucCI + " - Contacto: " + c.getNombre());
            }
        }else{
            Show.m("El cliente no tiene contactos");
            results = new ArrayList<Contacto>();
        }

        //Coordinador general
        mCoordinator = (CoordinatorLayout) view.findViewById(R.id.root_coordinator);
        mConnectionDetector = new ConnectionDetector(getActivity());

        ScrollView scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        TextView tvMensajeContactos = (TextView) view.findViewById(R.id.contactos_mensaje);
        // Instantiate a ViewPager and a PagerAdapter.
        mPager = (ViewPager) view.findViewById(R.id.contacto_view_pager);
        // The child fragment manager is used because the page fragments are nested inside this
        // fragment.
        mPagerAdapter = new ContactoSlidePagerAdapter(getChildFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        // With no contacts the pager is made INVISIBLE, which keeps its layout space, and the
        // message is shown instead.
        if(results.isEmpty()){
            /*
            Si el cliente no tiene contactos, cargamos un mensaje, de lo contrario, utilizamos el viewPager
             */
            mPager.setVisibility(View.INVISIBLE);
            tvMensajeContactos.setVisibility(View.VISIBLE);
        }
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int position) {
                Show.m("Horario onPageSelected: " + position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        nombreCliente = (EditText) view.findViewById(R.id.nombre_cliente_detail);
        nombreEmpresaCliente = (EditText) view.findViewById(R.id.nombre_empresa_detail);
        rucCICliente = (EditText) view.findViewById(R.id.ruc_ci_cliente_detail);
        dvCliente = (EditText) view.findViewById(R.id.dv_cliente_detail);
        direccionCliente = (EditText) view.findViewById(R.id.direccion_cliente_detail);
        telefonoCliente = (EditText) view.findViewById(R.id.telefono_cliente_detail);
        emailCliente = (EditText) view.findViewById(R.id.email_cliente_detail);

        // Reads the client with the same identifier that was used for the contacts.
        Cliente cliente = MyApplication.getWritableDatabase().readCliente(4,rucCI);

        //Asignamos los campos
        //Se colocan el nombre y el apellido juntos
        nombreCliente.setText(cliente.getNombre() + " " + cliente.getApellido());

        nombreEmpresaCliente.setText(cliente.getNombreEmpresa());
        rucCICliente.setText(cliente.getRucCI());
        dvCliente.setText(cliente.getDv());
        direccionCliente.setText(cliente.getDireccion());
        telefonoCliente.setText(cliente.getTelefono());
        emailCliente.setText(cliente.getEmail());
    }

    public ClienteDetalleFragment(){
        mSnackbarClickListenerError = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is never invoked and the
        // new-contact item is not added.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_nuevo_contacto, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detalle_cliente, container, false);

        activity = (AppCompatActivity) getActivity();

        activity.getSupportActionBar();
        activity.getSupportActionBar().setTitle("Servicios Especializados");
        activity.getSupportActionBar().setSubtitle("Detalle Cliente");



        // Must run before setupViews so that rucCI is set when the queries run.
        getIdCliente();

        setupViews(view);

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The identifier goes out under the same RUC_CI key this fragment reads it from. The super
        // result is returned whether or not the item matched.
        if(item.getItemId() == R.id.nuevo_contacto_option){
            Bundle bundle = new Bundle();
            bundle.putString(RUC_CI, rucCI);
            NuevoContactoFragment nuevoContactoFragment = new NuevoContactoFragment();
            nuevoContactoFragment.setArguments(bundle);
            replaceFragment(nuevoContactoFragment);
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
     * Swaps the activity's content_frame for the given fragment and adds the change to the back
     * stack, so Back returns to this screen.
     */
    public void replaceFragment(Fragment someFragment){
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, someFragment);

        transaction.addToBackStack(null);

        transaction.commit();
    }

    /**
     * Reports a scroll as true only when the horizontal distance exceeds the vertical one. For
     * example, distanceX 30 and distanceY 10 gives true, while equal distances give false.
     */
    public static class XScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            /*
            Devuelve true si el desplazamiento es más horizontal que vertical
             */
            return(Math.abs(distanceY) < Math.abs(distanceX));
        }
    }

}
