/*
 * Lists Ubicacion items in a RecyclerView, one row per item showing the contract text. A tap on
 * R.id.ver_reclamos_ubicacion passes that row's item to the OnUbicacionClicked listener given to
 * the constructor. ButterKnife wires the row views and the click handler as each holder is built,
 * and the holder reads the adapter's current list at click time.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.models.Ubicacion;

import java.util.ArrayList;

public class UbicacionesAdapter extends RecyclerView.Adapter<UbicacionesAdapter.UbicacionesViewHolder> {


    private ArrayList<Ubicacion> ubicacionesList;
    /**
     * Called on every tap and must not be null, because onUbicacionClicked calls it without a
     * check.
     */
    private OnUbicacionClicked listener;

    public interface OnUbicacionClicked {
        void ubicacionClicked(Ubicacion u);
    }

    public UbicacionesAdapter(ArrayList<Ubicacion> ubicacionesList, OnUbicacionClicked listener) {
        this.ubicacionesList = ubicacionesList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return ubicacionesList.size();
    }

    /**
     * Replaces the list without notifying, so the caller must signal the change. Clicks after the
     * swap read the new list.
     */
    public void setUbicacionesArrayList(ArrayList<Ubicacion> ubicacionesList) {
        this.ubicacionesList = ubicacionesList;
    }

    @Override
    public void onBindViewHolder(UbicacionesViewHolder holder, int position) {
        Ubicacion ubicacion = ubicacionesList.get(position);
        // The row shows the contrato field as the location's label.
        holder.nombreUbicacionView.setText(ubicacion.getContrato());
    }

    @Override
    public UbicacionesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ubicacion, parent, false);
        UbicacionesViewHolder ubicacionesViewHolder = new UbicacionesViewHolder(view);
        return ubicacionesViewHolder;
    }


    public class UbicacionesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ubicacion_reclamo) TextView nombreUbicacionView;

        public UbicacionesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * The item is looked up when the click happens, so it follows moves; the position is -1
         * while detached or pending, and the click is then ignored.
         */
        @OnClick(R.id.ver_reclamos_ubicacion) public void onUbicacionClicked() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.ubicacionClicked(ubicacionesList.get(position));
        }
    }
}
