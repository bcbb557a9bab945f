/*
 * Shows one row per HoraProcesada record, with its date and an hours count, and reports the row's
 * date when its ver_horas_pendientes view is tapped. The adapter reads straight from the list it
 * was given. The view holder binds its views through ButterKnife in its constructor. A tap travels
 * from the holder's click method to the listener passed to the adapter's constructor.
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
import solnoza.esolutions.com.solnoza.models.HoraProcesada;

import java.util.ArrayList;

public class HorasPendientesAdapter extends RecyclerView.Adapter<HorasPendientesAdapter.HorasPendientesViewHolder> {

    private ArrayList<HoraProcesada> horasPendientesArrayList;
    private OnHoraPendientesClicked listener;

    public interface OnHoraPendientesClicked {
        void horaClicked(String fecha);
    }

    public class HorasPendientesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fecha_trabajada_pendiente)
        TextView fechaTrabajadaView;
        @BindView(R.id.horas_trabajada_pendiente)
        TextView horasTrabajadasView;

        public HorasPendientesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ver_horas_pendientes)
        public void onHorasProcesadasClicked() {
            // getAdapterPosition returns NO_POSITION when the holder is no longer tied to a
            // position, for example while its item is being removed. The click is then ignored
            // instead of indexing the list with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.horaClicked(horasPendientesArrayList.get(position).getFecha());
        }

    }

    public HorasPendientesAdapter(ArrayList<HoraProcesada> horasPendientesArrayList, OnHoraPendientesClicked listener) {
        this.horasPendientesArrayList = horasPendientesArrayList;
        this.listener = listener;
    }

    /**
     * Only swaps the reference and makes no notify call, so the rows on screen stay stale until
     * the caller notifies the adapter.
     */
    public void setHorasPendientesArrayList(ArrayList<HoraProcesada> horasPendientesArrayList) {
        this.horasPendientesArrayList = horasPendientesArrayList;
    }

    @Override
    public HorasPendientesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_horas_pendientes, parent, false);

        return new HorasPendientesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HorasPendientesViewHolder holder, int position) {

        HoraProcesada horasPendiente = horasPendientesArrayList.get(position);

        // A null item leaves both views empty.
        holder.fechaTrabajadaView.setText("");
        holder.horasTrabajadasView.setText("");
        if (horasPendiente != null) {
            holder.fechaTrabajadaView.setText(horasPendiente.getFecha());
            // When the count is null, the hours view stays empty.
            if (horasPendiente.getCantidadHoras() != null) {
                // The count arrives as a String and is parsed here. "8" gives "8 horas", while "1"
                // and "0" take the else branch and give "1 hora" and "0 hora". A non-numeric value
                // makes parseInt throw NumberFormatException.
                int cantidadHoras = Integer.parseInt(horasPendiente.getCantidadHoras());
                if (cantidadHoras > 1) {
                    holder.horasTrabajadasView.setText(cantidadHoras + " horas");
                } else {
                    holder.horasTrabajadasView.setText(cantidadHoras + " hora");
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return horasPendientesArrayList.size();
    }

}
