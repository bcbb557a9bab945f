/*
 * Shows the processed-hours screen as a ViewPager whose pages come from getFragments, which
 * supplies a single HorasTrabajadasFragment. onCreateView sets the action bar title and reads the
 * starting page from the arguments into displayState. It then calls setupViews, which builds the
 * adapter over the child fragment manager, registers this fragment for page changes and moves to
 * that page. On each page selection the title and subtitle are rewritten, with the subtitle picked
 * from a fixed title array by page position. The host activity must be an AppCompatActivity,
 * because both the lifecycle and the page callbacks cast it to one.
 */
package solnoza.esolutions.com.solnoza.fragments.marcacion_horas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.HorasProcesadasPagerAdapter;
import solnoza.esolutions.com.solnoza.fragments.marcacion_horas.horas_procesadas.HorasTrabajadasFragment;
import solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales.AreasListFragment;
import solnoza.esolutions.com.solnoza.login.Show;

import java.util.ArrayList;
import java.util.List;

public class HorasProcesadasViewPager extends Fragment implements ViewPager.OnPageChangeListener{
    int currentPage;
    HorasProcesadasPagerAdapter pagerAdapter;

    /**
     * Starting page index; it stays 0 unless the arguments carry one.
     */
    int displayState = 0;

    private List<Fragment> getFragments(){
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HorasTrabajadasFragment.newInstance());

        return fragments;
    }

    private void setupViews(View view) {
        List<Fragment> fragments = getFragments();
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        pagerAdapter = new HorasProcesadasPagerAdapter(getContext(), getChildFragmentManager(), fragments);

        ViewPager pager = view.findViewById(R.id.horas_procesadas_view_pager);
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(this);

        // This must follow setAdapter, since the pager needs its pages before it can move to
        // displayState.
        pager.setCurrentItem(displayState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_horas_procesadas_view_pager, container, false);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar();
        activity.getSupportActionBar().setTitle("Horas Procesadas");

        Bundle bundle = getArguments();

        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so arguments without it still open
            // the first page.
            displayState = bundle.getInt(AreasListFragment.ESTADO_A_MOSTRAR);
            Show.m("Vista a Mostrar: " + displayState);
        }

        setupViews(v);

        return v;
    }

    @Override
    public void onPageSelected(int i) {
        currentPage = i;

        final String[] pageTitles = {"Horas Trabajadas", "Lugares Trabajados"};
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar();
        activity.getSupportActionBar().setTitle("Serv. Especializados");
        // Position 0 gives the subtitle "Horas Trabajadas".
        activity.getSupportActionBar().setSubtitle(pageTitles[currentPage]);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
