/*
 * Lists pending occasional-service cases (ServicioOcacional) as cards showing case id/version,
 * assigned date and address, each with a start-service button. A tap on the button reloads the
 * case from the application database and checks its entry location through ObtenerUbicacion. If
 * that check returns true, the content frame is replaced with AreasListFragment, carrying the case
 * id and version as arguments. A tap elsewhere on the card goes to the shared static
 * MyClickListener. addItem and deleteItem edit the caller's list in place and notify the
 * RecyclerView.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.UbicacionListener;
import solnoza.esolutions.com.solnoza.extras.ObtenerUbicacion;
import solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales.AreasListFragment;
import solnoza.esolutions.com.solnoza.models.ServicioOcacional;

import java.util.ArrayList;

public class CasosPendientesAdapter extends RecyclerView.Adapter<CasosPendientesAdapter.DataObjectHolder>{
    private static String LOG_TAG = "MyRecyclerViewAdapter";
    private ArrayList<ServicioOcacional> mDataset;
    /**
     * Static, so every instance of this adapter calls whichever listener was set last.
     */
    private static MyClickListener myClickListener;
    private FragmentManager fragmentManager;
    private Activity activity;
    /**
     * Position of the last tapped row, overwritten on each click before anything reads it.
     */
    private int posicionElegida;
    /**
     * Bundle keys under which the case id and version are handed to AreasListFragment.
     */
    private static String ID_CASO = "id_caso";
    private static String VERSION_CASO = "version_caso";
    private UbicacionListener ubicacionListener;

    public class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener
    {
        TextView idCaso;
        TextView fechaAsignada;
        TextView direccion;
        Button iniciarServicio;

        public DataObjectHolder(View itemView) {
            super(itemView);
            idCaso = (TextView) itemView.findViewById(R.id.id_caso);
            fechaAsignada = (TextView) itemView.findViewById(R.id.fecha_asignada);
            direccion = (TextView) itemView.findViewById(R.id.direccion);
            iniciarServicio = (Button) itemView.findViewById(R.id.iniciar_servicio_ocasional);

            Typeface fontCondensed = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/FuturaStd-Condensed.otf");

            idCaso.setTypeface(fontCondensed);
            fechaAsignada.setTypeface(fontCondensed);
            direccion.setTypeface(fontCondensed);
            iniciarServicio.setTypeface(fontCondensed);

            // The button and the card share this holder as their listener, and onClick tells them
            // apart by view id.
            iniciarServicio.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Read at click time, so a row that moved since it was bound still maps to its current
            // item. NO_POSITION (-1) means the row is leaving the adapter, and nothing runs.
            posicionElegida = getAdapterPosition();
            if (posicionElegida == RecyclerView.NO_POSITION) {
                return;
            }
            String idCaso = mDataset.get(posicionElegida).getIdCaso();
            int versionCaso = mDataset.get(posicionElegida).getVersion();
            // This database read runs for both a button tap and a plain card tap, because it comes
            // before the switch.
            ServicioOcacional servicioOcacional = MyApplication.getWritableDatabase().readServOcasional(0, idCaso, versionCaso);

            switch (v.getId()){
                case R.id.iniciar_servicio_ocasional:
                    Log.i("Mensaje", "iniciar servicio");
                    ObtenerUbicacion obtenerUbicacion = new ObtenerUbicacion(ubicacionListener, fragmentManager, activity, "HE", idCaso, versionCaso, activity);
                    // The entry latitude and longitude come from the stored record, not from the
                    // list item. When the check returns false, no navigation happens here.
                    if(obtenerUbicacion.verificarRegistroUbicacion(servicioOcacional.getLatitudEntrada(), servicioOcacional.getLongitudEntrada())){
                        Bundle bundle = new Bundle();
                        bundle.putString(ID_CASO, idCaso);
                        bundle.putInt(VERSION_CASO, versionCaso);
                        Fragment fragment = new AreasListFragment();
                        fragment.setArguments(bundle);
                        replaceFragment(fragment);
                    }
                    break;
                default:
                    // Any other view, in practice the card itself, reaches the listener with the
                    // current position.
                    myClickListener.onItemClick(getAdapterPosition(), v, mDataset);
                    break;

            }
        }
    }

    /**
     * Replaces whatever is in R.id.content_frame and adds the change to the back stack, so Back
     * returns to this list. commit() is scheduled rather than run at once, and it throws
     * IllegalStateException if called after the activity has saved its state.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.content_frame, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    public CasosPendientesAdapter(ArrayList<ServicioOcacional> myDataset, FragmentManager fragmentManager, Activity activity, UbicacionListener ubicacionListener) {
        mDataset = myDataset;
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.ubicacionListener = ubicacionListener;
    }

    /**
     * index must be in 0..size, or ArrayList.add throws.
     */
    public void addItem(ServicioOcacional dataObj, int index) {
        mDataset.add(index, dataObj);
        notifyItemInserted(index);
    }

    public void deleteItem(int index) {
        mDataset.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public CasosPendientesAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.card_view_row_caso_pendiente, parent, false);

        CasosPendientesAdapter.DataObjectHolder dataObjectHolder = new CasosPendientesAdapter.DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener ;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        // Joins id and version with a slash, e.g. id "123" and version 2 give "Id. Caso: 123/2".
        holder.idCaso.setText("Id. Caso: " + mDataset.get(position).getIdCaso() + "/" + mDataset.get(position).getVersion());
        holder.fechaAsignada.setText("Fecha Asignada: " + mDataset.get(position).getFechaAsignada());
        holder.direccion.setText("Dirección: " + mDataset.get(position).getDireccion());
    }

    /**
     * Receives the adapter position, the tapped view and the backing list, so items.get(position)
     * is the tapped case.
     */
    public interface MyClickListener {
        public void onItemClick(int position, View v, ArrayList<ServicioOcacional> items);
    }
}
