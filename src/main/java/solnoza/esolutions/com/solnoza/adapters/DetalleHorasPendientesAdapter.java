/*
 * Shows DetalleHoraPendiente items in a RecyclerView, one item_list_detalle_hora_pendiente row
 * each, with motivo, contract code, entry hour and exit hour. Each holder gets its views through
 * ButterKnife. Taps on the holder's claim button go to the HorasPendientesClickListener passed at
 * construction, with the item at the holder's current adapter position. The list is held by
 * reference, so binding and clicks read whatever list the field holds at that moment.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.models.DetalleHoraPendiente;

import java.util.ArrayList;

public class DetalleHorasPendientesAdapter extends RecyclerView.Adapter<DetalleHorasPendientesAdapter.DetalleHoraPendienteViewHolder> {

    private ArrayList<DetalleHoraPendiente> detalleHoraPendientes;

    private final HorasPendientesClickListener listener;

    public DetalleHorasPendientesAdapter(ArrayList<DetalleHoraPendiente> detalleHoraPendientes, HorasPendientesClickListener listener) {
        this.detalleHoraPendientes = detalleHoraPendientes;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return detalleHoraPendientes.size();
    }

    /**
     * Only swaps the list reference and calls no notify method. Rows already on screen keep their
     * old text until the caller notifies the adapter, while getItemCount and clicks already use
     * the new list.
     */
    public void setHorariosHorasProcesadas(ArrayList<DetalleHoraPendiente> detalleHoraPendientes) {
        this.detalleHoraPendientes = detalleHoraPendientes;
    }

    @Override
    public void onBindViewHolder(DetalleHoraPendienteViewHolder holder, int position) {
        DetalleHoraPendiente detalleHoraPendiente = detalleHoraPendientes.get(position);
        holder.motivoView.setText(detalleHoraPendiente.getMotivo());
        // The ubicacion field is filled from the contract code, not from a separate location
        // value.
        holder.ubicacionView.setText(detalleHoraPendiente.getCodContrato());
        holder.horaEntradaView.setText(detalleHoraPendiente.getHoraEntrada());
        holder.horaSalidaView.setText(detalleHoraPendiente.getHoraSalida());
    }

    @Override
    public DetalleHoraPendienteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_detalle_hora_pendiente, parent, false);

        return new DetalleHoraPendienteViewHolder(view);
    }

    public class DetalleHoraPendienteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.motivo)
        TextView motivoView;
        @BindView(R.id.ubicacion_pendiente)
        TextView ubicacionView;
        @BindView(R.id.hora_entrada_pendiente)
        TextView horaEntradaView;
        @BindView(R.id.hora_salida_pendiente)
        TextView horaSalidaView;
        @BindView(R.id.reclamar_hora_pendiente)
        Button reclamarHorasProcesadasView;

        public DetalleHoraPendienteViewHolder(View itemView) {
            super(itemView);
            // Binding must run before the listener is set, because the annotated fields stay null
            // until ButterKnife fills them.
            ButterKnife.bind(this, itemView);

            reclamarHorasProcesadasView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION is returned while the item is being removed or before a layout pass. The
            // tap is then dropped rather than indexing the list with -1.
            if (position == RecyclerView.NO_POSITION) return;
            listener.onItemClickListener(detalleHoraPendientes.get(position));
        }
    }

    public interface HorasPendientesClickListener {
        void onItemClickListener(DetalleHoraPendiente detalleHoraPendiente);
    }
}
