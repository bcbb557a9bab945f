/*
 * Lists ReclamosUbicacion rows showing an id, a name, a date, entry and exit times and the reclamo
 * text, with a gestionar control on each row. ButterKnife routes a tap on that control to the
 * holder. The holder looks up the current row and hands the whole object to the
 * ReclamoUbicacionListener from the constructor. setReclamosUbicacionArrayList replaces the list
 * without notifying the RecyclerView, so the caller must trigger the refresh.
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
import solnoza.esolutions.com.solnoza.models.ReclamosUbicacion;

import java.util.ArrayList;

public class ReclamosUbicacionAdapter extends RecyclerView.Adapter<ReclamosUbicacionAdapter.ReclamosUbicacionViewHolder> {

    private ArrayList<ReclamosUbicacion> reclamosUbicaciones;
    private ReclamoUbicacionListener listener;

    public ReclamosUbicacionAdapter(ArrayList<ReclamosUbicacion> reclamosUbicaciones, ReclamoUbicacionListener listener) {
        this.reclamosUbicaciones = reclamosUbicaciones;
        this.listener = listener;
    }

    public void setReclamosUbicacionArrayList(ArrayList<ReclamosUbicacion> reclamosUbicaciones) {
        this.reclamosUbicaciones = reclamosUbicaciones;
    }

    @Override
    public ReclamosUbicacionAdapter.ReclamosUbicacionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reclamo_ubicacion, parent, false);
        return new ReclamosUbicacionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReclamosUbicacionAdapter.ReclamosUbicacionViewHolder holder, int position) {
        ReclamosUbicacion row = reclamosUbicaciones.get(position);
        // The codigoAsignacion view is filled from getIdReclamo.
        holder.codigoAsignacionView.setText(row.getIdReclamo());
        holder.nombreView.setText(row.getNombre());
        holder.fechaView.setText(row.getFecha());
        holder.horaEntradaView.setText(row.getHoraEntrada());
        holder.horaSalidaView.setText(row.getHoraSalida());
        holder.reclamoView.setText(row.getReclamo());
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows. The list itself must not be null, since size() is called
        // on it directly.
        return reclamosUbicaciones.size();
    }

    public class ReclamosUbicacionViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are package-private so the binding class in this package can assign each
         * one directly, and ButterKnife.bind below fills them all.
         */
        @BindView(R.id.textView_reclamoUbicacion_codigoAsignacion) TextView codigoAsignacionView;
        @BindView(R.id.textView_reclamoUbicacion_nombre) TextView nombreView;
        @BindView(R.id.textView_reclamoUbicacion_fecha) TextView fechaView;
        @BindView(R.id.textView_reclamoUbicacion_horaEntrada) TextView horaEntradaView;
        @BindView(R.id.textView_reclamoUbicacion_horaSalida) TextView horaSalidaView;
        @BindView(R.id.textView_reclamoUbicacion_reclamo) TextView reclamoView;

        public ReclamosUbicacionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.textView_reclamoUbicacion_gestionar)
        public void onGestionarClicked() {
            // Reading the position at click time, rather than at bind time, keeps it correct after
            // insertions or removals above this row. NO_POSITION (-1) means the holder is detached
            // from data, and the tap is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The row object itself is passed rather than its index, so the listener does not
            // depend on the adapter's list after the call.
            listener.onGestionarClicked(reclamosUbicaciones.get(position));
        }
    }

    public interface ReclamoUbicacionListener {
        void onGestionarClicked(ReclamosUbicacion reclamosUbicacion);
    }
}
