/*
 * Hosts the three-step form for a new inspection of one contract in a ViewPager. The contract is
 * read from the arguments and handed, together with a title, to each of the three child pages. On
 * every page change the action bar subtitle names the current step. onAttach must run before
 * onCreateView, because the action bar is reached through the stored activity.
 */
package solnoza.esolutions.com.solnoza.fragments.fiscalizaciones;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.NuevaFiscalizacionAdapter;
import solnoza.esolutions.com.solnoza.fragments.fiscalizaciones.nueva_fiscalizacion.Control5SFragment;
import solnoza.esolutions.com.solnoza.fragments.fiscalizaciones.nueva_fiscalizacion.EvaluacionPersonalFragment;
import solnoza.esolutions.com.solnoza.fragments.fiscalizaciones.nueva_fiscalizacion.ResultadoFiscalizacionFragment;
import solnoza.esolutions.com.solnoza.login.Show;

import java.util.ArrayList;
import java.util.List;

public class NuevaFiscalizacionViewPager extends Fragment implements ViewPager.OnPageChangeListener{


    private ViewPager pager;
    private NuevaFiscalizacionAdapter pageAdapter;

    /**
     * Order matches the pages built in getFragments: index 0 is the 5S control, 1 the staff
     * evaluation and 2 the result.
     */
    private static final String[] titles = new String[] {
            "Control 5S en Depósito", "Evaluación Personal", "Resultado Fiscalización"
    };

    private String contrato = "";
    private AppCompatActivity activity;

    public NuevaFiscalizacionViewPager() {
    }

    private List<Fragment> getFragments() {
        List<Fragment> fList = new ArrayList<Fragment>();

        fList.add(Control5SFragment.newInstance(titles[0], contrato));
        fList.add(EvaluacionPersonalFragment.newInstance(titles[1], contrato));
        fList.add(ResultadoFiscalizacionFragment.newInstance(titles[2], contrato));

        return fList;
    }

    private void obtenerContrato(){
        Bundle bundle = this.getArguments();
        contrato = bundle.getString("contrato");
    }


    private void setupViews(View view){

        List<Fragment> fragments = getFragments();
        // Using the child fragment manager makes this fragment, not the activity, the owner of the
        // pages.
        pageAdapter = new NuevaFiscalizacionAdapter(getContext(), getChildFragmentManager(), fragments);
        pager = (ViewPager)view.findViewById(R.id.nueva_fiscalizacion_view_pager);
        pager.setAdapter(pageAdapter);
        pager.addOnPageChangeListener(this);
        // A limit of 3 reaches every other page from any position, so none of the three pages is
        // destroyed while swiping.
        pager.setOffscreenPageLimit(3);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (AppCompatActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myFragmentView = inflater.inflate(R.layout.fragment_nueva_fiscalizacion_view_pager, container, false);
        if (activity.getSupportActionBar() != null)
            activity.getSupportActionBar().setTitle("Nueva Fiscalización");


        obtenerContrato();

        setupViews(myFragmentView);

        return myFragmentView;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Show.m("Estado: "+ state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Shorter labels for the subtitle, indexed by page position; selecting page 1 shows "Eval.
        // Personal".
        final String[] subtitulos= new String[] {
                "Control 5S en Depósito", "Eval. Personal", "Resultado Fiscalización"
        };

        activity.getSupportActionBar();
        activity.getSupportActionBar().setTitle("Nueva Fiscalización");
        activity.getSupportActionBar().setSubtitle(subtitulos[position]);

        Fragment fragment = getChildFragmentManager().getFragments().get(position);
        boolean showUbicacion =  fragment instanceof Control5SFragment;
    }
}
