/*
 * Lists HorarioHoraProcesada entries, one card each, showing location code, place name, start and
 * end time, and hours of work. When a card's gestionar button is pressed, the whole entry is
 * passed to a listener. The holder binds its fields through ButterKnife and registers itself as
 * the button's click listener, so taps elsewhere on the row are not handled here. Rows are read
 * directly from the list handed to the constructor or to setHorariosHorasProcesadas.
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
import solnoza.esolutions.com.solnoza.models.HorarioHoraProcesada;

import java.util.ArrayList;

public class HorasProcesadasAdapter extends RecyclerView.Adapter<HorasProcesadasAdapter.HorasProcesadasViewHolder> {

    private ArrayList<HorarioHoraProcesada> horarioHorasProcesadas;
    /**
     * Set once in the constructor. onClick calls it without a null check, so a non-null listener
     * is expected.
     */
    private final HorasProcesadasClickListener listener;

    public interface HorasProcesadasClickListener {
        void onItemClickListener(HorarioHoraProcesada horarioHoraProcesada);
    }

    public class HorasProcesadasViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.textView_reclamoUbicacion_codigoAsignacion)
        TextView ubicacionView;
        @BindView(R.id.textView_reclamoUbicacion_nombre)
        TextView lugarView;
        @BindView(R.id.textView_reclamoUbicacion_horaEntrada)
        TextView horaEntradaView;
        @BindView(R.id.textView_reclamoUbicacion_horaSalida)
        TextView horaSalidaView;
        @BindView(R.id.textView_reclamoUbicacion_fecha)
        TextView horasProcesadasView;
        @BindView(R.id.textView_reclamoUbicacion_gestionar)
        Button reclamarHorasProcesadasView;

        public HorasProcesadasViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // Must follow ButterKnife.bind, since that call is what fills
            // reclamarHorasProcesadasView.
            reclamarHorasProcesadasView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A holder whose item is being removed reports NO_POSITION. The click is dropped so
            // the list is never read at -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onItemClickListener(horarioHorasProcesadas.get(position));
        }
    }

    public HorasProcesadasAdapter(ArrayList<HorarioHoraProcesada> horarioHoraProcesadas, HorasProcesadasClickListener listener) {
        this.horarioHorasProcesadas = horarioHoraProcesadas;
        this.listener = listener;
    }

    /**
     * Replaces the list without notifying the adapter, so the caller has to trigger a refresh for
     * the new rows to appear.
     */
    public void setHorariosHorasProcesadas(ArrayList<HorarioHoraProcesada> horarioHoraProcesadas) {
        this.horarioHorasProcesadas = horarioHoraProcesadas;
    }

    @Override
    public HorasProcesadasViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_hora_procesada, parent, false);

        return new HorasProcesadasViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HorasProcesadasViewHolder holder, int position) {

        HorarioHoraProcesada horarioHoraProcesada = horarioHorasProcesadas.get(position);

        holder.ubicacionView.setText(horarioHoraProcesada.getUbicacion());
        holder.lugarView.setText(horarioHoraProcesada.getNombreLugar());
        holder.horaEntradaView.setText(horarioHoraProcesada.getHoraDesde());
        holder.horaSalidaView.setText(horarioHoraProcesada.getHoraHasta());
        // The count is concatenated as is, so a value of 4 shows as "4 horas de trabajo".
        holder.horasProcesadasView.setText(horarioHoraProcesada.getCantidadHoras() + " horas de trabajo");

    }

    @Override
    public int getItemCount() {
        return horarioHorasProcesadas.size();
    }

}
