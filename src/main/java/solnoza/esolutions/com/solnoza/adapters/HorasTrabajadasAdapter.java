/*
 * Shows one row per FechaHorasTrabajada with its date and hours worked. When a row's
 * ver_horas_procesadas view is tapped, its date is reported to the OnHoraTrabajadaClicked
 * listener. ButterKnife binds the holder's views in its constructor and routes that tap to
 * onHorasProcesadasClicked. Rows come straight from the list given to the constructor or to
 * setHorasTrabajadaArrayList.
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
import solnoza.esolutions.com.solnoza.models.FechaHorasTrabajada;

import java.util.ArrayList;

public class HorasTrabajadasAdapter extends RecyclerView.Adapter<HorasTrabajadasAdapter.HorasTrabajadasViewHolder> {

    private ArrayList<FechaHorasTrabajada> horasTrabajadaArrayList;
    private OnHoraTrabajadaClicked listener;

    public interface OnHoraTrabajadaClicked {
        void horaClicked(String fecha);
    }

    public class HorasTrabajadasViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fecha_trabajada)
        TextView fechaTrabajadaView;
        @BindView(R.id.horas_trabajadas)
        TextView horasTrabajadasView;

        public HorasTrabajadasViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ver_horas_procesadas)
        public void onHorasProcesadasClicked() {
            // Ignores taps while the holder has no adapter position, such as during removal, so
            // the list is never read at -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.horaClicked(horasTrabajadaArrayList.get(getAdapterPosition()).getFecha());
        }

    }

    public HorasTrabajadasAdapter(ArrayList<FechaHorasTrabajada> horasTrabajadaArrayList, OnHoraTrabajadaClicked listener) {
        this.horasTrabajadaArrayList = horasTrabajadaArrayList;
        this.listener = listener;
    }

    /**
     * Swaps the backing list without calling any notify method. The caller must notify the adapter
     * for the rows to refresh.
     */
    public void setHorasTrabajadaArrayList(ArrayList<FechaHorasTrabajada> horasTrabajadaArrayList) {
        this.horasTrabajadaArrayList = horasTrabajadaArrayList;
    }

    @Override
    public HorasTrabajadasViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_horas_trabajadas, parent, false);

        return new HorasTrabajadasViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HorasTrabajadasViewHolder holder, int position) {

        FechaHorasTrabajada horasTrabajada = horasTrabajadaArrayList.get(position);
        holder.fechaTrabajadaView.setText(horasTrabajada.getFecha());
        // A count of 6 shows as "6 horas trabajadas". The value is concatenated without any
        // formatting.
        holder.horasTrabajadasView.setText(horasTrabajada.getCantidadHoras() + " horas trabajadas");

    }

    @Override
    public int getItemCount() {
        return horasTrabajadaArrayList.size();
    }

}
