/*
 * Shows the hours-marking menu, where four bound TextViews act as buttons. A click swaps the
 * activity's content_frame for the matching screen and puts it on the back stack. onAttach keeps
 * the host as an AppCompatActivity, which both onCreateView and mostrarFragment rely on, so the
 * host must be one. onCreateView binds the views with ButterKnife before wiring the listeners,
 * sets the action bar title and subtitle, and shows the claims-management button only when a
 * "cod_fiscal" preference is found.
 */
package solnoza.esolutions.com.solnoza.fragments.marcacion_horas;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.fragments.marcacion_horas.gestionarreclamos.GestionarReclamosFragment;
import solnoza.esolutions.com.solnoza.fragments.marcacion_horas.horas_procesadas.HorasPendientesFragment;
import solnoza.esolutions.com.solnoza.fragments.marcacion_horas.horas_procesadas.HorasTrabajadasFragment;

public class MarcacionHorasFragment extends Fragment implements View.OnClickListener {
    private AppCompatActivity activity;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.horas_procesadas_button) TextView horasProcesadasView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.reclamo_horas_button) TextView reclamoHorasView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.horas_pendientes_button) TextView horasPendientesView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.gestionar_reclamos_button) TextView gestionReclamosView;

    /**
     * A public no-argument constructor lets the framework recreate the fragment after a
     * configuration change or a process restore.
     */
    public MarcacionHorasFragment() {
    }

    private void mostrarFragment(Fragment fragment) {
        // addToBackStack(null) lets the back button return to this menu instead of leaving the
        // screen.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        activity = (AppCompatActivity) context;
    }

    @Override
    public void onClick(View view) {
        // Ids other than the four buttons fall through with no action.
        switch (view.getId()) {
            case R.id.horas_procesadas_button:
                mostrarFragment(HorasTrabajadasFragment.newInstance());
                break;
            case R.id.reclamo_horas_button:
                mostrarFragment(ReclamosCabeceraFragment.newInstance());
                break;
            case R.id.horas_pendientes_button:
                mostrarFragment(HorasPendientesFragment.newInstance());
                break;
            case R.id.gestionar_reclamos_button:
                mostrarFragment(GestionarReclamosFragment.newInstance());
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_marcacion_horas, container, false);
        // The bound fields stay null until this call, so it must come before the
        // setOnClickListener calls below.
        ButterKnife.bind(this, v);

        activity.getSupportActionBar();
        activity.getSupportActionBar().setTitle(("El Mejor"));
        activity.getSupportActionBar().setSubtitle("Marcación de Horas");

        horasProcesadasView.setOnClickListener(this);
        reclamoHorasView.setOnClickListener(this);
        horasPendientesView.setOnClickListener(this);
        gestionReclamosView.setOnClickListener(this);

        final String codFiscal = MyApplication.readFromPreferences(activity, "cod_fiscal", null);
        // The read is given null as its default, so with no stored code the claims-management
        // button is removed from the layout with GONE.
        if(codFiscal == null) {
            gestionReclamosView.setVisibility(View.GONE);
        } else {
            gestionReclamosView.setVisibility(View.VISIBLE);
        }

        return v;
    }
}
