/*
 * Shows absence requests (Dato) in a RecyclerView, one card per item with request date, start, end
 * and state, the state text coloured by its value. The adapter keeps the caller's list by
 * reference. addItem and deleteItem change that list and tell the RecyclerView which position
 * changed. onCreateViewHolder inflates the card and onBindViewHolder fills it. Taps go to one
 * static MyClickListener along with the position and the whole list.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.models.Dato;

import java.util.ArrayList;

public class AusenciasAdapter extends RecyclerView.Adapter<AusenciasAdapter.DataObjectHolder>{
    private static String LOG_TAG = "MyRecyclerViewAdapter";
    private ArrayList<Dato> mDataset;
    /**
     * Static, so all AusenciasAdapter instances share one listener, and the last
     * setOnItemClickListener call replaces it for every one of them.
     */
    private static MyClickListener myClickListener;
    private FragmentManager fragmentManager;

    public class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener
    {
        TextView fechaSolicitud;
        TextView desde;
        TextView hasta;
        TextView estado;

        /**
         * Looks up the four text views once per holder, so binding does not repeat findViewById.
         * Both fonts are loaded from assets each time a holder is created.
         */
        public DataObjectHolder(View itemView) {
            super(itemView);
            fechaSolicitud = (TextView) itemView.findViewById(R.id.textView);
            desde = (TextView) itemView.findViewById(R.id.textView2);
            hasta = (TextView) itemView.findViewById(R.id.textView3);
            estado = (TextView) itemView.findViewById(R.id.estado);

            Typeface bold = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/FuturaStd-Medium.otf");
            Typeface regular = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/FuturaStd-Condensed.otf");

            fechaSolicitud.setTypeface(regular);
            desde.setTypeface(regular);
            hasta.setTypeface(regular);
            estado.setTypeface(regular);

            // The whole card is the click target, and onClick below passes the tap on.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener must be set before the first tap. A tap on a row that was removed
            // before layout ran (position -1, NO_POSITION) is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            myClickListener.onItemClick(getAdapterPosition(), v, mDataset);
        }
    }

    public AusenciasAdapter(ArrayList<Dato> myDataset, FragmentManager fragmentManager) {
        mDataset = myDataset;
        this.fragmentManager = fragmentManager;
    }

    /**
     * index must be in 0..size, or ArrayList.add throws IndexOutOfBoundsException. For example,
     * inserting at 0 in a list of 3 shifts the old rows to 1..3, and only the new row animates in.
     */
    public void addItem(Dato dataObj, int index) {
        mDataset.add(index, dataObj);
        notifyItemInserted(index);
    }

    /**
     * index must be in 0..size-1. The notify call animates the gap instead of rebinding every row.
     */
    public void deleteItem(int index) {
        mDataset.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public AusenciasAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.card_view_row_ausencia, parent, false);

        AusenciasAdapter.DataObjectHolder dataObjectHolder = new AusenciasAdapter.DataObjectHolder(view);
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
        holder.fechaSolicitud.setText("FECHA DE SOLICITUD: " + mDataset.get(position).getFechaSolicitud());
        holder.desde.setText("DESDE: " + mDataset.get(position).getDesde());
        holder.hasta.setText("HASTA: " + mDataset.get(position).getHasta());

        // estado must not be null, because equals is called on it. The match is exact and
        // case-sensitive, so only "ACEPTADO" and "RECHAZADO" get their own colours. Any other
        // value, such as "aceptado", falls through to the third colour.
        String estado = mDataset.get(position).getEstado();
        if (estado.equals("ACEPTADO")){
            holder.estado.setTextColor(Color.parseColor("#05623a"));
        }
        else if (estado.equals("RECHAZADO")){
            holder.estado.setTextColor(Color.parseColor("#ff0000"));
        }
        else{
            holder.estado.setTextColor(Color.parseColor("#f9a422"));
        }
        holder.estado.setText(estado);
    }

    /**
     * Row-tap callback. The receiver can read the tapped item with items.get(position).
     */
    public interface MyClickListener {
        public void onItemClick(int position, View v, ArrayList<Dato> items);
    }
}
