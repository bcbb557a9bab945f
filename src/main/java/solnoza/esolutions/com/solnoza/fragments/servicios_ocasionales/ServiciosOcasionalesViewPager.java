/*
 * Hosts three paged screens and keeps the action-bar subtitle matched to the selected page.
 * setupViews builds the pages in a fixed order, gives them to the adapter with the child fragment
 * manager, and opens the page index taken from the arguments, or page 1 when there are none.
 * onPageSelected records that index, and currentPosition returns it.
 */
package solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.ServiciosOcasionalesAdapter;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;

import java.util.ArrayList;
import java.util.List;

public class ServiciosOcasionalesViewPager extends Fragment implements ViewPager.OnPageChangeListener {
    ServiciosOcasionalesAdapter adapter;
    int currentPage;
    private ConnectionDetector mConnectionDetector;
    private CoordinatorLayout mCoordinator;
    /**
     * Page shown first. It is replaced by the arguments value in onCreateView, where a missing key
     * yields 0.
     */
    int initialItem=1;

    /**
     * Returns 0 until onPageSelected has run at least once.
     */
    public int currentPosition(){
        return currentPage;
    }

    /**
     * This order must match the subtitle array in onPageSelected: index 0 "Casos Pendientes", 1
     * "Mis Casos", 2 "Clientes".
     */
    private List<Fragment> getFragments() {
        List<Fragment> fList = new ArrayList<>();
        fList.add(CasosPendientesFragment.newInstance("Casos Pendientes"));
        fList.add(MisCasosFragment.newInstance("Mis Casos"));
        fList.add(ClientesFragment.newInstance());

        return fList;
    }

    private void setupViews(View rootView) {
        mCoordinator = (CoordinatorLayout) rootView.findViewById(R.id.root_coordinator);
        mConnectionDetector = new ConnectionDetector(getActivity());
        List<Fragment> fList = getFragments();

        adapter = new ServiciosOcasionalesAdapter(getContext(),getChildFragmentManager(), fList);
        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.occasional_services_view_pager);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // A new pager already sits on item 0, and setCurrentItem fires onPageSelected only when
        // the item changes. For page 0 the callback is therefore made by hand, so the subtitle is
        // still set.
        viewPager.setCurrentItem(initialItem);
        if (viewPager.getCurrentItem() == 0) {
            onPageSelected(0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_servicios_especializados_viewpager, container, false);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar();
        activity.getSupportActionBar().setTitle("Serv. Especializados");

        //Recuperamos los datos enviados en el arguments
        Bundle datosRecuperados = getArguments();
        if(datosRecuperados != null){
            // The same key is read from AreasListFragment, so the caller picks the opening page by
            // index.
            initialItem = datosRecuperados.getInt(AreasListFragment.ESTADO_A_MOSTRAR);
            Show.m("Vista a Mostrar: " + initialItem);

        }

        setupViews(rootView);
        return rootView;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        // The position indexes this three-entry array, so the pager must never hold more pages
        // than it has.
        String[] subtitle = new String[]{"Casos Pendientes", "Mis Casos", "Clientes"};
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar();
        activity.getSupportActionBar().setTitle("Serv. Especializados");
        activity.getSupportActionBar().setSubtitle(subtitle[position]);
    }

    @Override
    public void onPageScrollStateChanged(int state) { }
}
