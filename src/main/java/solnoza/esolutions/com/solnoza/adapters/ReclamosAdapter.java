/*
 * Shows each Reclamo as a card row with its description, date, case number and category, and puts
 * Spanish labels in front of the last three. The adapter keeps the caller's ArrayList by
 * reference, so addItem and deleteItem change that same list and then tell the RecyclerView which
 * row moved. updateReclamos swaps in another list and redraws every row. Row taps go from each
 * holder's onClick to the single MyClickListener, which must be set through setOnItemClickListener
 * before the first tap.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.models.Reclamo;

import java.util.ArrayList;

public class ReclamosAdapter extends RecyclerView.Adapter<ReclamosAdapter.DataObjectHolder> {
    private ArrayList<Reclamo> reclamos;
    private MyClickListener myClickListener;

    /**
     * Each holder finds its four TextViews once and applies the second loaded typeface to all of
     * them, so onBindViewHolder only has to set text.
     */
    public class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView categoriaView, descripcionView, fechaView, nroCasoView;
        public DataObjectHolder(View itemView) {
            super(itemView);
            descripcionView = (TextView) itemView.findViewById(R.id.descripcion_reclamo);
            fechaView = (TextView) itemView.findViewById(R.id.fecha_reclamo);
            nroCasoView = (TextView) itemView.findViewById(R.id.nro_caso_reclamo);
            categoriaView = (TextView) itemView.findViewById(R.id.categoria_reclamo);

            Typeface tf = Typeface.createFromAsset(itemView.getContext().getAssets(),"fonts/FuturaStd-Medium.otf");
            Typeface tf2 = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/FuturaStd-Condensed.otf");
            descripcionView.setTypeface(tf2);
            fechaView.setTypeface(tf2);
            nroCasoView.setTypeface(tf2);
            categoriaView.setTypeface(tf2);
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                default:
                    // The position comes straight from getAdapterPosition, which can be
                    // RecyclerView.NO_POSITION (-1) while an update is pending. The whole list
                    // goes along, so the listener indexes into it itself.
                    myClickListener.onItemClick(getAdapterPosition(), v, reclamos);
                    break;
            }
        }
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public ReclamosAdapter(ArrayList<Reclamo> data) {
        this.reclamos = data;
    }

    public interface MyClickListener {
        void onItemClick(int position, View v, ArrayList<Reclamo> datos);
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_row_reclamo, parent, false);

        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        holder.descripcionView.setText(reclamos.get(position).getDescripcion());
        holder.fechaView.setText("Fecha: " + reclamos.get(position).getFecha());
        holder.nroCasoView.setText("Nro. de Caso: " + reclamos.get(position).getNroCaso());
        holder.categoriaView.setText("Categoría del Reclamo: " + reclamos.get(position).getCategoria());
    }

    /**
     * index must be between 0 and the list size inclusive, or ArrayList.add throws
     * IndexOutOfBoundsException. For example, with 3 items, index 3 appends and
     * notifyItemInserted(3) animates the new last row.
     */
    public void addItem(Reclamo dataObj, int index) {
        reclamos.add(index, dataObj);
        notifyItemInserted(index);
    }

    /**
     * index must be below the list size. Removing first and notifying second keeps getItemCount
     * equal to what RecyclerView expects after the removal.
     */
    public void deleteItem(int index) {
        reclamos.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        return reclamos.size();
    }

    /**
     * The new list replaces the old reference rather than being copied. notifyDataSetChanged
     * rebinds every visible row, since no per-item changes are known.
     */
    public void updateReclamos(ArrayList<Reclamo> reclamos) {
        this.reclamos = reclamos;
        this.notifyDataSetChanged();
    }
}
