/*
 * Loads the current employee's job applications from the server and lists them, opening a detail
 * screen when one is tapped. onAttach stores the activity; onCreateView calls setupViews to build
 * an empty list and adapter, then recuperarMisPostulaciones to show a progress dialog and start
 * TaskMisPostulaciones with this fragment as listener. The task reports back through
 * onMyApplicationsLoaded, which parses the "datos" array into Postulacion objects, fills results
 * and shows either the list or the empty-state view. onResume attaches the item click handler,
 * which packs the tapped item into a Bundle and replaces the content frame with
 * MiPostulacionDetalleFragment.
 */
package solnoza.esolutions.com.solnoza.fragments.postulaciones;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import dmax.dialog.SpotsDialog;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.PostulacionesAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.PostulacionesListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Postulacion;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.task.TaskMisPostulaciones;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MisPostulacionesFragment extends Fragment implements PostulacionesListener {

    private static String LOG_TAG = "CardViewActivity";
    /**
     * Bundle keys for the detail screen. MiPostulacionDetalleFragment reads the same strings, so
     * any change must be made in both classes.
     */
    private static String ID_POSTULACION = "Id. Postulacion";
    private static String NOMBRE_CLIENTE = "Nombre de Cliente";
    private static String DESDE = "Desde";
    private static String HASTA = "Hasta";
    private static String HORA_INICIO = "Hora Inicio";
    private static String HORA_FIN = "Hora Fin";
    private static String DIRECCION_CLIENTE = "Dirección de Cliente";
    private static String TELEFONO_CLIENTE = "Teléfono de Cliente";
    private static String ESTADO = "Estado";
    private static String FECHA_SOLICITUD = "Fecha de Solicitud";
    private static String CONTRATO = "Contrato";
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Backing list handed to the adapter. setupViews creates it empty and onMyApplicationsLoaded
     * fills it.
     */
    private ArrayList results;
    /**
     * Employee code sent with the request, read again from preferences on each load.
     */
    public String cod_empleado;
    /**
     * Progress dialog, shown only when a request is actually started and dismissed first thing in
     * the callback.
     */
    private AlertDialog dialog;
    private ConnectionDetector mConnectionDetector;
    private CoordinatorLayout mCoordinator;
    private LinearLayout mSinTrabajosDisponibles;

    /**
     * Set in onAttach, so every method here assumes the fragment is attached to an
     * AppCompatActivity.
     */
    private AppCompatActivity activity;

    /**
     * Action for error snackbars. It is left empty because tapping a Snackbar action dismisses the
     * snackbar anyway.
     */
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }

    };


    private void recuperarMisPostulaciones()
    {
        // Without a connection no task starts and the dialog is never shown. The list stays empty,
        // and the empty-state view stays hidden as setupViews left it.
        if (mConnectionDetector.isConnectingToInternet()){
            dialog.show();
            // Falls back to the literal "codigo.anonimo" when no code is stored, and the request
            // is still sent with that value.
            cod_empleado = MyApplication.readFromPreferences(activity, "cod_empleado", "codigo.anonimo");

            new TaskMisPostulaciones(activity, this, cod_empleado).execute();
        } else {
            Snackbar.make(activity.findViewById(android.R.id.content), "No hay conexion a internet. Imposible recuperar las postulaciones", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        }
    }

    private void setupViews(View view)
    {
        results = new ArrayList<Postulacion>();
        mCoordinator = view.findViewById(R.id.root_coordinator);
        mConnectionDetector = new ConnectionDetector(activity);
        dialog = new SpotsDialog(activity, R.style.Custom);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_my_applications);
        // Tells RecyclerView that item changes do not change its own size, so it can skip some
        // layout passes.
        mRecyclerView.setHasFixedSize(true);
        // usa un gerente lineal por las cartas
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager((LinearLayoutManager) mLayoutManager);

        //Especifica un adaptador
        mAdapter = new PostulacionesAdapter(results, ((AppCompatActivity)activity).getSupportFragmentManager(), activity);
        // The adapter is built on results itself, which starts empty. onMyApplicationsLoaded later
        // sets a fresh adapter over the same list.
        mRecyclerView.setAdapter((PostulacionesAdapter) mAdapter);

        mSinTrabajosDisponibles = (LinearLayout) view.findViewById(R.id.sin_postulaciones);
        // Stays hidden until onMyApplicationsLoaded decides between the list and this message.
        mSinTrabajosDisponibles.setVisibility(View.GONE);

    }

    public MisPostulacionesFragment()
    {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The context is cast directly, so attaching to a host that is not an AppCompatActivity
        // throws ClassCastException here.
        activity = (AppCompatActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mis_postulaciones, container, false);

        ((AppCompatActivity) activity).getSupportActionBar();
        ((AppCompatActivity) activity).getSupportActionBar().setTitle("Postulaciones");
        ((AppCompatActivity) activity).getSupportActionBar().setSubtitle("Mis Postulaciones");
        setupViews(view);
        // Called from onCreateView, so a new request is made each time the view is recreated, for
        // example when returning from the detail screen through the back stack.
        recuperarMisPostulaciones();
        return view;
    }

    @Override
    public void onMyApplicationsLoaded(JSONObject result) {
        // Dismissed before any branch, so the dialog closes on success, on a server error and on
        // bad data alike.
        dialog.dismiss();
        if(Parser.parseSuccessJSON(result))
        {
            try
            {
                // Each element needs every key read below. A missing key throws JSONException.
                // Elements added before it are removed from results, and the error state is shown.
                JSONArray misPostulaciones = result.getJSONArray("datos");

                Show.m("misPostulaciones: " + misPostulaciones);

                // Eleven string fields are read for each element and passed to the Postulacion
                // constructor in the order that constructor expects.
                for (int i = 0; i < misPostulaciones.length(); i++)
                {
                    String idPostulacion = misPostulaciones.getJSONObject(i).getString("id_postulacion");
                    String nombreCliente = misPostulaciones.getJSONObject(i).getString("nombre_cliente");
                    String direccionCliente = misPostulaciones.getJSONObject(i).getString("direccion_cliente");
                    String telefonoCliente = misPostulaciones.getJSONObject(i).getString("telefono_cliente");
                    String desde = misPostulaciones.getJSONObject(i).getString("desde");
                    String hasta = misPostulaciones.getJSONObject(i).getString("hasta");
                    String horaInicio = misPostulaciones.getJSONObject(i).getString("hora_inicio");
                    String horaFin = misPostulaciones.getJSONObject(i).getString("hora_fin");
                    String fechaSolicitud = misPostulaciones.getJSONObject(i).getString("fecha_solicitud");
                    String estado = misPostulaciones.getJSONObject(i).getString("estado");
                    String codContrato = misPostulaciones.getJSONObject(i).getString("cod_contrato");

                    Postulacion postulacion = new Postulacion(idPostulacion, nombreCliente, direccionCliente, telefonoCliente, desde, hasta, horaInicio, horaFin, fechaSolicitud, estado, codContrato);
                    // Inserting at i keeps server order. With results starting empty, as
                    // setupViews leaves it, three elements land at 0, 1 and 2, just as with
                    // appending.
                    results.add(i, postulacion);
                }

                // An empty "datos" array is not an error; it shows the no-applications view
                // instead of the list.
                if (results.size() > 0)
                {
                    mSinTrabajosDisponibles.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRecyclerView.setHasFixedSize(true);
                    // usa un gerente lineal por las cartas
                    mLayoutManager = new LinearLayoutManager(getContext());
                    mRecyclerView.setLayoutManager((LinearLayoutManager) mLayoutManager);

                    //Especifica un adaptador
                    mAdapter = new PostulacionesAdapter(results, ((AppCompatActivity)activity).getSupportFragmentManager(), activity);
                    mRecyclerView.setAdapter((PostulacionesAdapter) mAdapter);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mSinTrabajosDisponibles.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }

            } catch (JSONException e){

                e.printStackTrace();
                results.clear();
                // The adapter is notified after clearing so that any rows it already bound
                // disappear.
                mAdapter.notifyDataSetChanged();
                mSinTrabajosDisponibles.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                Snackbar.make(activity.findViewById(android.R.id.content), "No se pudieron conseguir las postulaciones.", Snackbar.LENGTH_INDEFINITE)
                        .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                        .show();

            }
        } else {
            // Reached when Parser.parseSuccessJSON rejects the response. The same message is shown
            // as for a parse failure.
            mSinTrabajosDisponibles.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            Snackbar.make(activity.findViewById(android.R.id.content), "No se pudieron conseguir las postulaciones.", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((PostulacionesAdapter) mAdapter).setOnItemClickListener(new PostulacionesAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View v, ArrayList<Postulacion> arrayList) {
                Log.i(LOG_TAG, " Clicked on Item " + position);
                Fragment fragment = new MiPostulacionDetalleFragment();
                // Values pass through a Map and then into a Bundle under the same keys. The Bundle
                // is what reaches MiPostulacionDetalleFragment.onStart, where each key must be
                // non-null.
                Map<String, String > dataDetailJob = new HashMap<String, String>();
                dataDetailJob.put(ID_POSTULACION, arrayList.get(position).getIdPostulacion());
                dataDetailJob.put(NOMBRE_CLIENTE, arrayList.get(position).getNombreCliente());
                dataDetailJob.put(DIRECCION_CLIENTE, arrayList.get(position).getDireccionCliente());
                dataDetailJob.put(TELEFONO_CLIENTE, arrayList.get(position).getTelefonoCliente());
                dataDetailJob.put(DESDE, arrayList.get(position).getDesde());
                dataDetailJob.put(HASTA, arrayList.get(position).getHasta());
                dataDetailJob.put(HORA_INICIO, arrayList.get(position).getHoraInicio());
                dataDetailJob.put(HORA_FIN, arrayList.get(position).getHoraFin());
                dataDetailJob.put(FECHA_SOLICITUD, arrayList.get(position).getFechaSolicitud());
                dataDetailJob.put(ESTADO, arrayList.get(position).getEstado());
                dataDetailJob.put(CONTRATO, arrayList.get(position).getCodContrato());

                FragmentManager fragmentManager = ((AppCompatActivity)activity).getSupportFragmentManager();
                Bundle dataTransaction = new Bundle();

                dataTransaction.putString(ID_POSTULACION, dataDetailJob.get(ID_POSTULACION));
                dataTransaction.putString(NOMBRE_CLIENTE, dataDetailJob.get(NOMBRE_CLIENTE));
                dataTransaction.putString(DIRECCION_CLIENTE, dataDetailJob.get(DIRECCION_CLIENTE));
                dataTransaction.putString(TELEFONO_CLIENTE, dataDetailJob.get(TELEFONO_CLIENTE));
                dataTransaction.putString(DESDE, dataDetailJob.get(DESDE));
                dataTransaction.putString(HASTA, dataDetailJob.get(HASTA));
                dataTransaction.putString(HORA_INICIO, dataDetailJob.get(HORA_INICIO));
                dataTransaction.putString(HORA_FIN, dataDetailJob.get(HORA_FIN));
                dataTransaction.putString(FECHA_SOLICITUD, dataDetailJob.get(FECHA_SOLICITUD));
                dataTransaction.putString(ESTADO, dataDetailJob.get(ESTADO));
                dataTransaction.putString(CONTRATO, dataDetailJob.get(CONTRATO));
                fragment.setArguments(dataTransaction);

                // addToBackStack lets the back button, or the detail screen's closeFragment,
                // return to this list.
                fragmentManager
                        .beginTransaction()
                        .replace(R.id.content_frame, fragment)
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    /**
     * Same transaction as the click handler: it swaps content_frame and keeps this fragment on the
     * back stack.
     */
    public void replaceFragment(Fragment fragment)
    {
        ((AppCompatActivity)activity).getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Package-level access to the "Estado" bundle key for other classes in this package.
     */
    static String getEstadoKey()
    {
        return ESTADO;
    }
}
