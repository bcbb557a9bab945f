/*
 * Lists the reclaims of one location that the previous screen passed in, with no network request
 * of its own. Choosing a reclaim opens a management dialog in this fragment's child fragment
 * manager. When that dialog reports back through onFisnishDialog, this fragment dismisses it and
 * shows a result dialog on the activity's fragment manager. It then pops itself off the back
 * stack, returning to the location list.
 */
package solnoza.esolutions.com.solnoza.fragments.marcacion_horas.gestionarreclamos;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.ReclamosUbicacionAdapter;
import solnoza.esolutions.com.solnoza.fragments.reclamodialog.ResultadoGestionReclamoDialogFragment;
import solnoza.esolutions.com.solnoza.models.ReclamosUbicacion;
import solnoza.esolutions.com.solnoza.models.Ubicacion;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Receives item clicks from the adapter and completion callbacks from the management dialog.
 */
public class ReclamosUbicacionFragment extends Fragment implements ReclamosUbicacionAdapter.ReclamoUbicacionListener, GestionarReclamoDialogFragment.DialogListener {
    @BindView(R.id.container_reclamos_ubicacion)
    RelativeLayout containerReclamosUbicacion;
    @BindView(R.id.recycler_view_reclamos_ubicacion)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_bar_reclamos_ubicacion)
    ProgressBar progressBar;
    @BindView(R.id.no_messages_reclamos_ubicacion)
    LinearLayout sinReclamosUbicacionView;
    private AppCompatActivity activity;
    private ReclamosUbicacionAdapter mAdapter;
    private ArrayList<ReclamosUbicacion> reclamoUbicacionArrayList;
    /**
     * Kept so onFisnishDialog can dismiss the dialog it opened.
     */
    GestionarReclamoDialogFragment gestionarDialog;
    private Ubicacion ubicacion;

    /**
     * The list and location are stored directly in fields, so they exist only on this instance and
     * are not placed in the fragment arguments.
     */
    public static final ReclamosUbicacionFragment newInstance(Ubicacion ubicacion) {
        ReclamosUbicacionFragment f = new ReclamosUbicacionFragment();
        f.reclamoUbicacionArrayList = ubicacion.getReclamosUbicacionArrayList();
        f.ubicacion = ubicacion;
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        this.activity = (AppCompatActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reclamos_ubicacion, container, false);
        // Must precede setupViews, which reads the bound views.
        ButterKnife.bind(this, view);
        setupViews(view);
        configureToolbar();
        return view;
    }

    private void setupViews(View view) {
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new ReclamosUbicacionAdapter(reclamoUbicacionArrayList, this);
        mRecyclerView.setAdapter(mAdapter);
        progressBar.setVisibility(View.INVISIBLE);
        mAdapter.setReclamosUbicacionArrayList(reclamoUbicacionArrayList);
        mRecyclerView.setAdapter(mAdapter);
        // A null or empty list shows the empty view; the list is not reloaded afterwards.
        showContent(reclamoUbicacionArrayList != null && !reclamoUbicacionArrayList.isEmpty());
    }

    private void configureToolbar() {
        activity.getSupportActionBar();
        Objects.requireNonNull(activity.getSupportActionBar()).setTitle("Reclamos de Ubicación");
        activity.getSupportActionBar().setSubtitle("");
    }

    @Override
    public void onGestionarClicked(ReclamosUbicacion reclamosUbicacion) {
        // The child manager ties the dialog to this fragment rather than to the activity.
        FragmentManager fm = getChildFragmentManager();
        // Passes this fragment as the listener and the location's contract along with the chosen
        // reclaim.
        gestionarDialog = GestionarReclamoDialogFragment.newInstance(activity, this, reclamosUbicacion, ubicacion.getContrato());
        gestionarDialog.show(fm, "Reclamo");
    }

    @Override
    public void onFisnishDialog(String fecha, boolean exito, String horarioEntrada,
                                String horarioSalida, String horarioEntradaEditado, String horarioSalidaEditado,
                                String horarioEntrada2Editado, String horarioSalida2Editado, Boolean editarHoras,
                                Boolean editarReclamo, Boolean aceptado, String fiscalAsignado, String observacionReclamo,
                                String codReclamo, String codParte, String fechaReclamo, String contrato) {
        // Dismisses the management dialog before the result is shown.
        if (gestionarDialog != null)
            gestionarDialog.dismiss();
        // Skips the result dialog and the pop when the fragment is no longer attached, because
        // activity-based transactions would not make sense then.
        if (isAdded()) {
            // The result dialog goes on the activity's manager, not the child manager, so it
            // survives closeFragment removing this fragment right after.
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ResultadoGestionReclamoDialogFragment resultadoGestionDialog =
                    ResultadoGestionReclamoDialogFragment.newInstance(ubicacion.getContrato(),
                            fecha, exito, horarioEntrada, horarioSalida, horarioEntradaEditado,
                            horarioSalidaEditado, horarioEntrada2Editado, horarioSalida2Editado,
                            editarHoras, editarReclamo, aceptado, fiscalAsignado, observacionReclamo,
                            codReclamo, codParte, fechaReclamo, contrato);
            ft.add(resultadoGestionDialog, "reclamoDialog");
            // Does not throw if the activity state is already saved, but the transaction can then
            // be lost on restore.
            ft.commitAllowingStateLoss();
            closeFragment();
        }
    }

    /**
     * Pops the top back-stack entry, which returns to the location list when this screen was
     * opened through that list's back-stack transaction.
     */
    public void closeFragment() {
        activity.getSupportFragmentManager().popBackStack();
    }

    /**
     * Only the empty-state view and progress bar change; the RecyclerView stays visible either
     * way.
     */
    public void showContent(boolean visible) {
        progressBar.setVisibility(View.INVISIBLE);
        if (visible) {
            sinReclamosUbicacionView.setVisibility(View.GONE);
        } else {
            sinReclamosUbicacionView.setVisibility(View.VISIBLE);
        }
    }
}
