/*
 * Lists HoraSalarial entries, showing each one's type and its hours with an " hs." suffix. The
 * holder's fields are filled by ButterKnife from their @BindView ids when it is created, and
 * onBindViewHolder then writes the row at each position into them.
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
import solnoza.esolutions.com.solnoza.models.HoraSalarial;

import java.util.ArrayList;

public class HorariosAdapter extends RecyclerView.Adapter<HorariosAdapter.HorarioViewHolder> {

    private ArrayList<HoraSalarial> horaSalarialArrayList;

    public HorariosAdapter(ArrayList<HoraSalarial> horaSalarialArrayList) {
        this.horaSalarialArrayList = horaSalarialArrayList;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        if (horaSalarialArrayList != null) {
            return horaSalarialArrayList.size();
        } else {
            return 0;
        }
    }

    /**
     * Only swaps the list reference; the RecyclerView shows the new data after a notify call such
     * as notifyDataSetChanged.
     */
    public void setRecibosSalarialesArrayList(ArrayList<HoraSalarial> recibosSalarialesArrayList) {
        this.horaSalarialArrayList = recibosSalarialesArrayList;
    }

    public class HorarioViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.texView_reciboSalarial_tipoHorario)
        TextView tipoHorarioView;
        @BindView(R.id.textView_reciboSalarial_cantidadHoras)
        TextView cantidadHorasView;

        public HorarioViewHolder(View itemView) {
            super(itemView);
            // Assigns the @BindView fields through HorariosAdapter$HorarioViewHolder_ViewBinding
            // and throws if any id is missing from item_horario.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(HorarioViewHolder holder, int position) {
        HoraSalarial reciboSalarial = this.horaSalarialArrayList.get(position);
        holder.tipoHorarioView.setText(reciboSalarial.getTipo());
        // An hour count of 8 is shown as "8 hs.".
        holder.cantidadHorasView.setText(reciboSalarial.getCantidadHoras() + " hs.");
    }

    @Override
    public HorarioViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_horario, viewGroup, false);
        HorarioViewHolder horarioViewHolder = new HorarioViewHolder(view);
        return horarioViewHolder;
    }
}
