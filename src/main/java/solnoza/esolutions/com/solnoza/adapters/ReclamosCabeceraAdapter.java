/*
 * Lists per-date summary rows, each showing a date and a count of reclamos in singular or plural
 * wording. Holders are bound through ButterKnife. A tap on a row's ver_horas_pendientes view
 * passes that row's date to the OnHoraPendientesClicked listener given to the constructor.
 * setHorasPendientesArrayList replaces the list but does not notify the RecyclerView on its own.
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
import solnoza.esolutions.com.solnoza.models.ReclamoCabecera;

import java.util.ArrayList;

public class ReclamosCabeceraAdapter extends RecyclerView.Adapter<ReclamosCabeceraAdapter.ReclamosCabeceraViewHolder> {

    private ArrayList<ReclamoCabecera> reclamoCabeceraArrayList;
    private OnHoraPendientesClicked listener;

    public ReclamosCabeceraAdapter(ArrayList<ReclamoCabecera> reclamoCabeceraArrayList, OnHoraPendientesClicked listener) {
        this.reclamoCabeceraArrayList = reclamoCabeceraArrayList;
        this.listener = listener;
    }

    public void setHorasPendientesArrayList(ArrayList<ReclamoCabecera> reclamoCabeceraArrayList) {
        this.reclamoCabeceraArrayList = reclamoCabeceraArrayList;
    }

    @Override
    public ReclamosCabeceraViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horas_pendientes, parent, false);
        return new ReclamosCabeceraViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReclamosCabeceraViewHolder holder, int position) {
        // A null entry is skipped, and a null count leaves the count view untouched. In those
        // cases a recycled holder keeps its previous text.
        ReclamoCabecera row = reclamoCabeceraArrayList.get(position);
        if (row != null) {
            holder.fechaTrabajadaView.setText(row.getFecha());
            if (row.getCantidadHoras() != null) {
                // The count is a string parsed here, so non-numeric text throws
                // NumberFormatException. "3" gives "3 reclamos", while "1" or "0" take the
                // singular, giving "1 reclamo" or "0 reclamo".
                if (Integer.valueOf(row.getCantidadHoras()) > 1)
                    holder.horaTrabajadaView.setText(row.getCantidadHoras() + " reclamos");
                else
                    holder.horaTrabajadaView.setText(row.getCantidadHoras() + " reclamo");
            }
        }
    }

    @Override
    public int getItemCount() {
        return reclamoCabeceraArrayList.size();
    }

    public class ReclamosCabeceraViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are package-private because the binding class in the same package assigns
         * them directly.
         */
        @BindView(R.id.fecha_trabajada_pendiente) TextView fechaTrabajadaView;
        @BindView(R.id.horas_trabajada_pendiente) TextView horaTrabajadaView;

        public ReclamosCabeceraViewHolder(View itemView) {
            super(itemView);
            // bind runs the matching _ViewBinding constructor, which fills both fields and hooks
            // up the click handler below.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ver_horas_pendientes)
        public void onHorasProcesadasClicked() {
            int position = getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to a data row, for example during
            // removal. Returning here avoids calling get(-1).
            if (position == RecyclerView.NO_POSITION) return;
            // The list is read from the adapter field at click time, so after
            // setHorasPendientesArrayList the new list is used.
            listener.horaClicked(reclamoCabeceraArrayList.get(position).getFecha());
        }

    }

    public interface OnHoraPendientesClicked {
        void horaClicked(String fecha);
    }
}
