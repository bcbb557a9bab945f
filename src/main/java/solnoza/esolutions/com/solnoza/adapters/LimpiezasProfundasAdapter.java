/*
 * Renders LimpiezaProfunda records as cards showing area, task, last-done date, due date and
 * frequency. Taps on a card go to a click listener along with the adapter's current list. Each
 * holder finds its views, records their default text colors and sets a condensed font once.
 * onBindViewHolder fills the text, restores those colors, then tints any field whose value equals
 * "Sin nombre". addItem, deleteItem and updateLimpiezasProfundas change the list and notify the
 * RecyclerView. The listener lives in a static field set through setOnItemClickListener.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.models.LimpiezaProfunda;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;

import java.util.ArrayList;

public class LimpiezasProfundasAdapter extends RecyclerView.Adapter<LimpiezasProfundasAdapter.DataObjectHolder> {
    /**
     * Static, so it is shared by every LimpiezasProfundasAdapter instance. Setting it on one
     * adapter replaces it for all of them.
     */
    private static MyClickListener myClickListener;

    private ArrayList<LimpiezaProfunda> limpiezasProfundasArrayList;
    private FragmentManager fragmentManager;
    private ConnectionDetector mConnectionDetector;
    private FragmentActivity activity;

    public class DataObjectHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        TextView areaView;
        TextView taskView;
        TextView lastPerformedDateView;
        TextView dueDateView;
        TextView frequencyView;
        /**
         * Default colors captured from the layout, so a recycled holder can be reset before any
         * tint is applied.
         */
        ColorStateList taskColors, lastPerformedDateColors, dueDateColors, frequencyColors;

        public DataObjectHolder(View itemView) {
            super(itemView);

            areaView = (TextView) itemView.findViewById(R.id.area);
            taskView = (TextView) itemView.findViewById(R.id.tarea);
            lastPerformedDateView = (TextView) itemView.findViewById(R.id.fecha_ultima_realizacion);
            dueDateView = (TextView) itemView.findViewById(R.id.fecha_vencimiento);
            frequencyView = (TextView) itemView.findViewById(R.id.frecuencia);

            taskColors = taskView.getTextColors();
            lastPerformedDateColors = lastPerformedDateView.getTextColors();
            dueDateColors = dueDateView.getTextColors();
            frequencyColors = frequencyView.getTextColors();

            // Fonts are loaded from the app's assets each time a holder is created, not once per
            // adapter.
            Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(),"fonts/FuturaStd-Medium.otf");
            Typeface typefaceCondensed = Typeface.createFromAsset(itemView.getContext().getAssets(),"fonts/FuturaStd-Condensed.otf");

            areaView.setTypeface(typefaceCondensed);
            taskView.setTypeface(typefaceCondensed);
            lastPerformedDateView.setTypeface(typefaceCondensed);
            dueDateView.setTypeface(typefaceCondensed);
            frequencyView.setTypeface(typefaceCondensed);

            // The whole card is the click target, so onClick receives the item view itself.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                default:
                    // Every view id falls to the default branch. The listener receives the adapter
                    // position and the list as it is now. It is called without a null check, so
                    // setOnItemClickListener has to run before the first tap.
                    myClickListener.onItemClick(getAdapterPosition(), v, limpiezasProfundasArrayList);
                    break;
            }
        }

    }

    /**
     * index must lie between 0 and the list size inclusive, or ArrayList.add throws
     * IndexOutOfBoundsException. For example, inserting at 2 in a list of 5 shifts the old items
     * 2..4 to 3..5, and notifyItemInserted(2) animates just that row.
     */
    public void addItem(LimpiezaProfunda limpiezaProfunda, int index) {
        limpiezasProfundasArrayList.add(index, limpiezaProfunda);
        notifyItemInserted(index);
    }

    /**
     * index must be below the list size. The list is changed before notifyItemRemoved, so the
     * RecyclerView sees the new count when it lays out.
     */
    public void deleteItem(int index) {
        limpiezasProfundasArrayList.remove(index);
        notifyItemRemoved(index);
    }

    public LimpiezasProfundasAdapter(ArrayList<LimpiezaProfunda> myDataset, FragmentManager fragmentManager, FragmentActivity activity) {
        limpiezasProfundasArrayList = myDataset;
        this.fragmentManager = fragmentManager;
        this.activity = activity;

        this.mConnectionDetector = new ConnectionDetector(activity);
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_row_limpieza_profunda, parent, false);

        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, final int position) {

        holder.areaView.setText(limpiezasProfundasArrayList.get(position).getArea());

        String tarea = limpiezasProfundasArrayList.get(position).getTarea();
        holder.taskView.setText(tarea);

        String fechaUltimaRealizacion = "Fecha Última Realización: " + limpiezasProfundasArrayList.get(position).getFechaUltimaRealizacion();
        holder.lastPerformedDateView.setText(fechaUltimaRealizacion);

        String fechaVencimiento = "Fecha Vencimiento: " + limpiezasProfundasArrayList.get(position).getFechaVencimiento();
        holder.dueDateView.setText(fechaVencimiento);

        String frecuencia = "Frecuencia: " + limpiezasProfundasArrayList.get(position).getFrecuencia();
        holder.frequencyView.setText(frecuencia);

        // Resetting to the saved defaults first matters because holders are reused. Without it, a
        // row that was tinted once would keep the tint after being rebound to an item with a real
        // value.
        holder.taskView.setTextColor(holder.taskColors);
        holder.lastPerformedDateView.setTextColor(holder.lastPerformedDateColors);
        holder.dueDateView.setTextColor(holder.dueDateColors);
        holder.frequencyView.setTextColor(holder.frequencyColors);

        // Only a value exactly equal to "Sin nombre" is tinted with solnoZaTono4. The comparison
        // is case-sensitive, so "sin nombre" is not tinted.
        if (limpiezasProfundasArrayList.get(position).getTarea().equals("Sin nombre")) {
            holder.taskView.setTextColor(ContextCompat.getColor(this.activity, R.color.solnoZaTono4));
        }
        // Each field is checked on its own, so a row may show any mix of tinted and normal fields.
        // Calling equals on the getter's result means a null value throws NullPointerException
        // here.
        if (limpiezasProfundasArrayList.get(position).getFechaUltimaRealizacion().equals("Sin nombre")) {
            holder.lastPerformedDateView.setTextColor(ContextCompat.getColor(this.activity, R.color.solnoZaTono4));
        }
        if (limpiezasProfundasArrayList.get(position).getFechaVencimiento().equals("Sin nombre")) {
            holder.dueDateView.setTextColor(ContextCompat.getColor(this.activity, R.color.solnoZaTono4));
        }
        if (limpiezasProfundasArrayList.get(position).getFrecuencia().equals("Sin nombre")) {
            holder.frequencyView.setTextColor(ContextCompat.getColor(this.activity, R.color.solnoZaTono4));
        }

    }

    @Override
    public int getItemCount() {
        return limpiezasProfundasArrayList.size();
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        LimpiezasProfundasAdapter.myClickListener = myClickListener;
    }

    public interface MyClickListener {
        void onItemClick(int position, View v, ArrayList<LimpiezaProfunda> limpiezasProfundasArrayList);
    }

    /**
     * Replaces the list and redraws every row. Unlike addItem and deleteItem, no per-item change
     * is reported.
     */
    public void updateLimpiezasProfundas(ArrayList<LimpiezaProfunda> newLimpiezasProfundas) {
        this.limpiezasProfundasArrayList = newLimpiezasProfundas;
        this.notifyDataSetChanged();
    }

}
