/*
 * Shows a list of Postulacion records as cards. Each card has the client's name, the address and a
 * state label coloured by its value. Row taps go to a shared MyClickListener together with the
 * whole dataset. addItem and deleteItem edit the list in place and notify only the affected
 * position. replaceFragment swaps the screen's content_frame for a given fragment and passes it
 * eight values read from the extras map.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import dmax.dialog.SpotsDialog;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.models.Postulacion;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;

import java.util.ArrayList;
import java.util.Map;

public class PostulacionesAdapter
        extends RecyclerView.Adapter<PostulacionesAdapter.DataObjectHolder>{
    private static String LOG_TAG = "MyApplicationsAdapter";
    /**
     * Kept by reference, so addItem and deleteItem change the same list the caller holds.
     */
    private ArrayList<Postulacion> mDataset;
    /**
     * The field is static, so all instances share the listener that was set last. It has to be set
     * before the first tap.
     */
    private static MyClickListener myClickListener;
    private ConnectionDetector mConnectionDetector;
    private FragmentActivity activity;
    /**
     * Each of these labels is both the key read from extras and the key written into the
     * fragment's Bundle. The receiving fragment has to read the same strings.
     */
    private static String ID_VACANCIA = "Id. Vacancia";
    private static String NOMBRE_CLIENTE = "Nombre de Cliente";
    private static String DIRECCION_CLIENTE ="Dirección de Cliente";
    private static String TELEFONO_CLIENTE = "Teléfono de Cliente";
    private static String DESDE = "Desde";
    private static String HASTA = "Hasta";
    private static String HORA_INICIO = "Hora Inicio";
    private static String HORA_FIN = "Hora Fin";
    private FragmentManager fragmentManager;
    /**
     * Must be filled before replaceFragment runs. A key the map lacks is stored in the Bundle as
     * null.
     */
    Map<String,String>extras;
    private AlertDialog dialog;

    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };


    public class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        TextView estadoView;
        TextView nombreClienteView;
        TextView direccionClienteView;


        public DataObjectHolder(View itemView) {
            super(itemView);
            // Every new holder replaces the adapter's single dialog field with a new loading
            // dialog built on the activity.
            dialog = new SpotsDialog(activity,"Cargando");
            nombreClienteView = (TextView) itemView.findViewById(R.id.nombre_cliente_my_app);
            direccionClienteView = (TextView) itemView.findViewById(R.id.direccion_cliente_my_app);
            estadoView = (TextView) itemView.findViewById(R.id.estado_my_app);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            v.getId();
            // Taps on a row whose item is being removed have no position and are ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            myClickListener.onItemClick(getAdapterPosition(), v,mDataset);

        }
    }

    public void addItem(Postulacion dataObj, int index) {
        // index must be between 0 and the list size inclusive, or ArrayList throws.
        // notifyItemInserted animates only that row instead of redrawing them all.
        mDataset.add(index, dataObj);
        notifyItemInserted(index);
    }

    public void deleteItem(int index) {
        // index must be a current position, from 0 to size minus 1.
        mDataset.remove(index);
        notifyItemRemoved(index);
    }



    public PostulacionesAdapter(ArrayList<Postulacion> myDataset,FragmentManager fragmentManager, FragmentActivity activity) {
        this.mDataset = myDataset;
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.mConnectionDetector = new ConnectionDetector(activity);
    }

    @Override
    public PostulacionesAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_row_mi_postulacion, parent, false);
        PostulacionesAdapter.DataObjectHolder dataObjectHolder = new PostulacionesAdapter.DataObjectHolder(view);
        return dataObjectHolder;
    }

    public void replaceFragment(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString(ID_VACANCIA, extras.get(ID_VACANCIA));
        bundle.putString(NOMBRE_CLIENTE, extras.get(NOMBRE_CLIENTE));
        bundle.putString(DIRECCION_CLIENTE, extras.get(DIRECCION_CLIENTE));
        bundle.putString(TELEFONO_CLIENTE, extras.get(TELEFONO_CLIENTE));
        bundle.putString(DESDE, extras.get(DESDE));
        bundle.putString(HASTA, extras.get(HASTA));
        bundle.putString(HORA_INICIO , extras.get(HORA_INICIO));
        bundle.putString(HORA_FIN , extras.get(HORA_FIN));
        fragment.setArguments(bundle);
        // addToBackStack lets the back button return to the previous screen. commit schedules the
        // transaction rather than running it at once.
        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(R.id.content_frame, fragment);
        transaction.addToBackStack(null).commit();
    }

    public void setOnItemClickListener(MyClickListener listener) {
        this.myClickListener = listener;
    }

    public interface MyClickListener {
        void onItemClick(int position, View v, ArrayList<Postulacion> mDataset);
    }

    @Override
    public void onBindViewHolder(PostulacionesAdapter.DataObjectHolder holder, int position) {
        holder.nombreClienteView.setText(mDataset.get(position).getNombreCliente());
        holder.direccionClienteView.setText(mDataset.get(position).getDireccionCliente());
        String estado = mDataset.get(position).getEstado();
        // The match is exact and case-sensitive. Only "APROBADO" and "RECHAZADO" get their own
        // colours, and every other state shares the third one.
        if(estado.equals("APROBADO")){
            holder.estadoView.setTextColor(Color.parseColor("#05623a"));
        }else if(estado.equals("RECHAZADO")){
            holder.estadoView.setTextColor(Color.parseColor("#ff0000"));
        }else{
            holder.estadoView.setTextColor(Color.parseColor("#f9a422"));
        }
        holder.estadoView.setText(estado);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

}
