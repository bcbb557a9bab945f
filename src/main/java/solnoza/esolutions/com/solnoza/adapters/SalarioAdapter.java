/*
 * Shows a list of Salario records in a RecyclerView, one row per item, each with a description and
 * an amount followed by " Gs.". The adapter reads positions straight from the list it holds.
 * ButterKnife fills the view holder's fields when the holder is built, before onBindViewHolder
 * writes text into them.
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
import solnoza.esolutions.com.solnoza.models.Salario;

import java.util.ArrayList;

public class SalarioAdapter extends RecyclerView.Adapter<SalarioAdapter.SalarioViewHolder> {


    private ArrayList<Salario> salariosArrayList;

    public SalarioAdapter(ArrayList<Salario> salariosArrayList) {
        this.salariosArrayList = salariosArrayList;
    }

    @Override
    public int getItemCount() {
        return salariosArrayList.size();
    }

    /**
     * Swaps the backing list without notifying the RecyclerView, so the caller must signal the
     * change before rows refresh.
     */
    public void setRecibosSalarialesArrayList(ArrayList<Salario> salariosArrayList){
        this.salariosArrayList = salariosArrayList;
    }

    @Override
    public void onBindViewHolder(SalarioViewHolder holder, int position) {
        Salario salario = salariosArrayList.get(position);
        // Plain concatenation adds no thousands separators, so a monto of 1500000 shows as
        // "1500000 Gs.".
        holder.montoView.setText(salario.getMonto() + " Gs.");
        holder.salarioDescripcionView.setText(salario.getDescripcion());
    }

    @Override
    public SalarioAdapter.SalarioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_salario, parent, false);
        SalarioViewHolder salarioViewHolder = new SalarioViewHolder(view);
        return salarioViewHolder;
    }

    public class SalarioViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.texView_reciboSalarial_descripcion) TextView salarioDescripcionView;
        @BindView(R.id.textView_reciboSalarial_monto) TextView montoView;

        public SalarioViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
