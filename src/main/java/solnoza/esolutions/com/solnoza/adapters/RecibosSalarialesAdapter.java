/*
 * Shows salary receipts, one card per ReciboSalarial. Each card shows the month and the net, gross
 * and deduction amounts with the suffix "Gs.", plus two nested lists: salary lines through
 * SalarioAdapter and hour lines through HorariosAdapter. The nested lists need a Context, and only
 * setRecibosSalarialesArrayList supplies one, so that method has to run before rows are bound.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.models.HoraSalarial;
import solnoza.esolutions.com.solnoza.models.ReciboSalarial;
import solnoza.esolutions.com.solnoza.models.Salario;

import java.util.ArrayList;

public class RecibosSalarialesAdapter extends RecyclerView.Adapter<RecibosSalarialesAdapter.ReciboSalarialViewHolder> {

    private ArrayList<ReciboSalarial> recibosSalarialesArrayList;
    /**
     * Stays null until setRecibosSalarialesArrayList is called. bind passes it to the nested
     * LinearLayoutManagers.
     */
    private Context context;

    public RecibosSalarialesAdapter(ArrayList<ReciboSalarial> recibosSalarialesArrayList){
        this.recibosSalarialesArrayList = recibosSalarialesArrayList;
    }

    @Override
    public int getItemCount() {
        return recibosSalarialesArrayList.size();
    }


    /**
     * Only stores the list and the context and does not notify the adapter. The caller has to
     * trigger a refresh for the new data to appear.
     */
    public void setRecibosSalarialesArrayList(Context context, ArrayList<ReciboSalarial> recibosSalarialesArrayList){
        this.recibosSalarialesArrayList = recibosSalarialesArrayList;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ReciboSalarialViewHolder holder, int position) {
        ReciboSalarial recibo = recibosSalarialesArrayList.get(position);
        holder.mesSalarioView.setText(recibo.getMes());
        // The net amount is written to two views. Each amount is concatenated as it comes, with no
        // number formatting.
        holder.salarioNetoView.setText(recibo.getNeto() + " " + "Gs.");
        holder.salarioNetoRepetidoView.setText(recibo.getNeto() + " " + "Gs.");
        holder.salarioBrutoView.setText(recibo.getBruto() + " " + "Gs.");
        holder.deduccionSalarioView.setText(recibo.getDeduccion() + " " + "Gs.");
        // Both nested lists are rebuilt on every bind, because a reused holder may still show
        // another receipt's lines.
        holder.bind(context, recibo.getSalarioArrayList(), recibo.getHoraSalarialArrayList());
    }

    @Override
    public ReciboSalarialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recibo_salarial, parent, false);
        return new ReciboSalarialViewHolder(view);
    }

    public class ReciboSalarialViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.textView_reclamoHorasFragment_mes)
        TextView mesSalarioView;

        @BindView(R.id.texView_reciboSalarial_neto)
        TextView salarioNetoView;

        @BindView(R.id.texView_reciboSalarial_neto_repetido)
        TextView salarioNetoRepetidoView;

        @BindView(R.id.textView_reclamoHorasFragment_tituloHoras)
        TextView tituloHorasView;

        @BindView(R.id.textView_reciboSalarial_bruto)
        TextView salarioBrutoView;

        @BindView(R.id.textView_reciboSalarial_deduccion)
        TextView deduccionSalarioView;

        @BindView(R.id.recyclerView_reclamosHoras_salarios)
        RecyclerView salarioView;

        @BindView(R.id.recyclerView_reclamosHoras_horas)
        RecyclerView horasView;

        SalarioAdapter salarioAdapter;

        HorariosAdapter horariosAdapter;

        public ReciboSalarialViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Creates new layout managers and adapters each time. A LayoutManager can be attached to
         * only one RecyclerView, so each nested list gets its own.
         */
        public void bind(Context context, ArrayList<Salario> salarios, ArrayList<HoraSalarial> horas){
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
            salarioView.setLayoutManager(layoutManager1);
            horasView.setLayoutManager(layoutManager2);
            salarioAdapter = new SalarioAdapter(salarios);
            horariosAdapter = new HorariosAdapter(horas);
            salarioView.setAdapter(salarioAdapter);
            horasView.setAdapter(horariosAdapter);
            // An empty hours list hides its title, and a receipt with hours shows the title again.
            // This matters because a holder can move from one receipt to another.
            if(horas.size() == 0){
                tituloHorasView.setVisibility(View.GONE);
                horasView.setItemViewCacheSize(8);
            }else{
                tituloHorasView.setVisibility(View.VISIBLE);
                horasView.setItemViewCacheSize(0);
            }
        }
    }
}
