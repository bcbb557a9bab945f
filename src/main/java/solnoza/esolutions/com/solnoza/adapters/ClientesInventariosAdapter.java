/*
 * Shows ContratoFiscalizacion contracts as inventory cards with client id, contract, operations
 * chief, supervisor and the last-inventory value. Only the whole card is clickable. Each tap goes,
 * with the position and list, to the static MyClickListener that all instances share.
 * updateContratos replaces the list and rebinds every row.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import dmax.dialog.SpotsDialog;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.models.ContratoFiscalizacion;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;

import java.util.ArrayList;

public class ClientesInventariosAdapter extends RecyclerView.Adapter<ClientesInventariosAdapter.DataObjectHolder>
{
    private static String LOG_TAG = "JobsAvailableAdapter";
    /**
     * Static, so setOnItemClickListener on any instance replaces the listener for all of them.
     */
    private static MyClickListener myClickListener;
    private ArrayList<ContratoFiscalizacion> contratos;
    private FragmentManager fragmentManager;
    private int posicionElegida;
    private FragmentActivity activity;
    /**
     * Reassigned in every holder constructor, so it ends up holding the SpotsDialog made for the
     * last holder created.
     */
    private AlertDialog dialog;
    private ConnectionDetector mConnectionDetector;

    public class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener
    {
        TextView cliente;
        TextView contrato;
        TextView supervisor;
        TextView coordinador;
        TextView ultimoInventario;

        public DataObjectHolder(View itemView)
        {
            super(itemView);
            // Relies on activity, which the adapter constructor sets before RecyclerView can ask
            // for a holder.
            dialog = new SpotsDialog(activity, "Enviado");

            cliente = (TextView) itemView.findViewById(R.id.cliente_inventario);
            contrato = (TextView) itemView.findViewById(R.id.contrato);
            supervisor = (TextView) itemView.findViewById(R.id.supervisor);
            coordinador = (TextView) itemView.findViewById(R.id.coordinador);
            ultimoInventario = (TextView) itemView.findViewById(R.id.ultimo_inventario);


            Typeface bold = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/FuturaStd-Medium.otf");
            Typeface regular = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/FuturaStd-Condensed.otf");

            cliente.setTypeface(regular);
            contrato.setTypeface(regular);
            supervisor.setTypeface(regular);
            coordinador.setTypeface(regular);
            ultimoInventario.setTypeface(regular);

            // Only the card registers this listener, so v is always the card.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            // A row being removed reports NO_POSITION (-1), and the tap is dropped.
            posicionElegida = getAdapterPosition();
            if (posicionElegida == RecyclerView.NO_POSITION) return;

            int id = v.getId();
            // The switch has only a default branch, so every view id reaches the listener.
            switch (id){
                default:
                    myClickListener.onItemClick(getAdapterPosition(), v, contratos);
                    break;
            }

        }
    }

    public ClientesInventariosAdapter(ArrayList<ContratoFiscalizacion> contratos, FragmentManager fragmentManager, FragmentActivity activity) {
        this.contratos = contratos;
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        mConnectionDetector = new ConnectionDetector(activity);
    }

    @Override
    public ClientesInventariosAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.card_view_row_cliente_inventarios, parent, false);

        ClientesInventariosAdapter.DataObjectHolder dataObjectHolder = new ClientesInventariosAdapter.DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public int getItemCount() {
        return contratos.size();
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener ;
    }

    /**
     * Keeps the new list by reference and rebinds all rows through notifyDataSetChanged.
     */
    public void updateContratos(ArrayList<ContratoFiscalizacion> contratos){
        this.contratos = contratos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {

        holder.cliente.setText("Cliente: " + contratos.get(position).getIdCliente());
        holder.contrato.setText("Contrato: " + contratos.get(position).getContrato());
        holder.coordinador.setText("Jefe de Operaciones: " + contratos.get(position).getNombreCoordinador() + " " + contratos.get(position).getApellidoCoordinador());
        holder.supervisor.setText("Supervisor: " + contratos.get(position).getNombreSupervisor() + " " + contratos.get(position).getApellidoSupervisor());
        // The last-inventory value is appended as returned. A null value shows as "Último
        // Inventario: null".
        holder.ultimoInventario.setText("Último Inventario: " + contratos.get(position).getUltimoInventario());

    }

    public interface MyClickListener {
        public void onItemClick(int position, View v, ArrayList<ContratoFiscalizacion> items);
    }
}
