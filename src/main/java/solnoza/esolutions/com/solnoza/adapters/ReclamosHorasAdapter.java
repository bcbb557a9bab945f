/*
 * Shows ReclamoHoras rows, each with a contract code and name, a state, a date, a cédula, two
 * pairs of entry and exit times and a reason. The adapter only reads from the list it is given.
 * setReclamosArrayList swaps that list without notifying, so the caller must trigger the redraw.
 * ButterKnife locates the views once per holder.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.models.ReclamoHoras;

import java.util.ArrayList;

public class ReclamosHorasAdapter extends RecyclerView.Adapter<ReclamosHorasAdapter.ReclamoViewHolder> {

    private ArrayList<ReclamoHoras> reclamoHorasArrayList;

    public ReclamosHorasAdapter(ArrayList<ReclamoHoras> reclamoHorasArrayList) {
        this.reclamoHorasArrayList = reclamoHorasArrayList;
    }

    public void setReclamosArrayList(ArrayList<ReclamoHoras> reclamoHorasArrayList) {
        this.reclamoHorasArrayList = reclamoHorasArrayList;
    }

    @Override
    public ReclamosHorasAdapter.ReclamoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reclamo_horas, parent, false);
        return new ReclamoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReclamosHorasAdapter.ReclamoViewHolder holder, int position) {
        ReclamoHoras row = reclamoHorasArrayList.get(position);
        holder.codContratoView.setText(row.getCodContrato());
        holder.contratoView.setText(row.getContrato());
        holder.estadoView.setText(row.getEstado());
        holder.fechaView.setText(row.getFecha());
        holder.fechaView.setText(row.getFecha());
        // Only the cédula gets a label prefix. Because of string concatenation, a null cédula
        // object would show as "Cédula: null".
        holder.cedulaView.setText("Cédula: " + row.getCedula());
        // The getHoraEntrada and getHoraSalida values fill the _vieja views and the ...Nueva
        // getters fill the _nueva views, so each row shows both pairs of times side by side.
        holder.horaEntradaViejaView.setText(row.getHoraEntrada());
        holder.horaSalidaViejaView.setText(row.getHoraSalida());
        holder.horaEntradaNuevaView.setText(row.getHoraEntradaNueva());
        holder.horaSalidaNuevaView.setText(row.getHoraSalidaNueva());
        // The literal text "null" is treated like a real null, so both get the fallback message. A
        // real reason is padded with one space on each side.
        if (row.getMotivo() != null && !row.getMotivo().equals("null"))
            holder.motivoView.setText(" " + row.getMotivo() + " ");
        else
            holder.motivoView.setText("No se ha ingresado ningún motivo.");
    }

    @Override
    public int getItemCount() {
        return reclamoHorasArrayList.size();
    }

    /**
     * The fields are package-private so the binding class in this package can assign them, and
     * ButterKnife.bind fills all ten at construction.
     */
    public class ReclamoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cod_contrato) TextView codContratoView;
        @BindView(R.id.contrato) TextView contratoView;
        @BindView(R.id.estado) TextView estadoView;
        @BindView(R.id.fecha) TextView fechaView;
        @BindView(R.id.cedula) TextView cedulaView;
        @BindView(R.id.hora_entrada_nueva) TextView horaEntradaNuevaView;
        @BindView(R.id.hora_salida_nueva) TextView horaSalidaNuevaView;
        @BindView(R.id.hora_entrada_vieja) TextView horaEntradaViejaView;
        @BindView(R.id.hora_salida_vieja) TextView horaSalidaViejaView;
        @BindView(R.id.motivo) TextView motivoView;

        public ReclamoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
