/*
 * Shows a list of schedule assignments in a RecyclerView. Each row has a place name, start time,
 * end time and assigned hours. onCreateViewHolder inflates the row and binds its views, and
 * onBindViewHolder fills them from the list item at that position.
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
import solnoza.esolutions.com.solnoza.models.HorarioAsignacion;

import java.util.ArrayList;

public class AsignacionesAdapter extends RecyclerView.Adapter<AsignacionesAdapter.AsignacionesViewHolder>{

    private ArrayList<HorarioAsignacion> horariosAsignacionList;

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class AsignacionesViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.textView_reclamoUbicacion_nombre) TextView lugarView;
        @BindView(R.id.textView_reclamoUbicacion_horaEntrada) TextView horaEntradaView;
        @BindView(R.id.textView_reclamoUbicacion_horaSalida) TextView horaSalidaView;
        @BindView(R.id.horas_asignadas) TextView horasAsignadasView;

        public AsignacionesViewHolder (View itemView){
            super(itemView);
            // Binding in the constructor means each holder looks up its views once, and rebinding
            // only sets text.
            ButterKnife.bind(this, itemView);
        }

    }

    public AsignacionesAdapter(ArrayList<HorarioAsignacion> horarios){
        this.horariosAsignacionList = horarios;
    }

    @Override
    public int getItemCount() {
        return this.horariosAsignacionList.size();
    }

    /**
     * Only swaps the list; the RecyclerView shows the new data after the caller notifies the
     * adapter of the change.
     */
    public void setHorariosAsignacionList(ArrayList<HorarioAsignacion> horariosAsignacionList) {
        this.horariosAsignacionList = horariosAsignacionList;
    }

    @Override
    public void onBindViewHolder(AsignacionesViewHolder asignacionesViewHolder, int i) {

        HorarioAsignacion horario = horariosAsignacionList.get(i);

        asignacionesViewHolder.lugarView.setText(horario.getNombreLugar());
        asignacionesViewHolder.horaEntradaView.setText(horario.getHoraDesde());
        asignacionesViewHolder.horaSalidaView.setText(horario.getHoraHasta());
        // For example, 8 hours is shown as "8 horas asignadas".
        asignacionesViewHolder.horasAsignadasView.setText(horario.getHorasAsignadas()+" horas asignadas");
    }

    @Override
    public AsignacionesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_list_asignaciones,viewGroup, false);

        return new AsignacionesViewHolder(view);
    }
}
