/*
 * Shows inspection contracts (ContratoFiscalizacion) as cards with client id, contract, operations
 * chief and supervisor. A tap on the relevamientos view opens RelevamientosFiscalizacionDialog for
 * that contract, but only when it has approved entries. Any other tap on the card goes to the
 * shared static MyClickListener with the position and list. updateContratos swaps the whole
 * backing list and rebinds every row.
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
import solnoza.esolutions.com.solnoza.fragments.fiscalizaciones.RelevamientosFiscalizacionDialog;
import solnoza.esolutions.com.solnoza.models.ContratoFiscalizacion;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;

import java.util.ArrayList;

public class ClientesFiscalizacionAdapter extends RecyclerView.Adapter<ClientesFiscalizacionAdapter.DataObjectHolder>
{
    private static String LOG_TAG = "JobsAvailableAdapter";
    /**
     * Static, so all instances share the listener set last.
     */
    private static MyClickListener myClickListener;
    private ArrayList<ContratoFiscalizacion> contratos;
    private FragmentManager fragmentManager;
    private int posicionElegida;
    private FragmentActivity activity;
    /**
     * Reassigned in every holder constructor, so it holds the SpotsDialog built for the most
     * recently created holder.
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
        TextView relevamientos;

        public DataObjectHolder(View itemView)
        {
            super(itemView);
            // Uses activity, which the adapter constructor has set before any holder can exist.
            // The dialog is only built here, not shown.
            dialog = new SpotsDialog(activity, "Enviado");

            cliente = (TextView) itemView.findViewById(R.id.cliente_fiscalizacion);
            contrato = (TextView) itemView.findViewById(R.id.contrato);
            supervisor = (TextView) itemView.findViewById(R.id.supervisor);
            coordinador = (TextView) itemView.findViewById(R.id.coordinador);
            relevamientos = (TextView) itemView.findViewById(R.id.relevamientos);


            Typeface bold = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/FuturaStd-Medium.otf");
            Typeface regular = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/FuturaStd-Condensed.otf");

            cliente.setTypeface(regular);
            contrato.setTypeface(regular);
            supervisor.setTypeface(regular);
            coordinador.setTypeface(regular);

            // The relevamientos view and the whole card share this listener, and onClick switches
            // on the view id.
            relevamientos.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            // The current position is taken at click time. A row being removed reports NO_POSITION
            // (-1) and is ignored.
            posicionElegida = getAdapterPosition();
            if (posicionElegida == RecyclerView.NO_POSITION) {
                return;
            }

            int id = v.getId();
            switch (id){
                case R.id.relevamientos:
                    ContratoFiscalizacion cf = contratos.get(posicionElegida);
                    // With no approved entries nothing opens, and the tap is not passed to the
                    // listener either.
                    if(cf.getRelevamientosAprobados().size() != 0){
                        RelevamientosFiscalizacionDialog rf = new RelevamientosFiscalizacionDialog();
                        // Passes the approved and registered lists to newInstance, then shows rf
                        // through the adapter's FragmentManager under the tag "dialog".
                        rf.newInstance(cf.getRelevamientosAprobados(), cf.getRelevamientosRegistrados());
                        rf.show(fragmentManager, "dialog");
                    }
                    break;
                default:
                    myClickListener.onItemClick(getAdapterPosition(), v, contratos);
                    break;
            }

        }
    }

    public ClientesFiscalizacionAdapter(ArrayList<ContratoFiscalizacion> contratos, FragmentManager fragmentManager, FragmentActivity activity) {
        this.contratos = contratos;
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        mConnectionDetector = new ConnectionDetector(activity);
    }

    @Override
    public ClientesFiscalizacionAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.card_view_row_cliente_fiscalizacion, parent, false);

        ClientesFiscalizacionAdapter.DataObjectHolder dataObjectHolder = new ClientesFiscalizacionAdapter.DataObjectHolder(view);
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
     * Keeps the new list by reference and calls notifyDataSetChanged, which rebinds all visible
     * rows without item animations.
     */
    public void updateContratos(ArrayList<ContratoFiscalizacion> contratos){
        this.contratos = contratos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {

        holder.cliente.setText("Cliente: " + contratos.get(position).getIdCliente());
        holder.contrato.setText("Contrato: " + contratos.get(position).getContrato());
        // First name and surname joined by a space, e.g. "Luis" and "Gómez" give "Jefe de
        // Operaciones: Luis Gómez".
        holder.coordinador.setText("Jefe de Operaciones: " + contratos.get(position).getNombreCoordinador() + " " + contratos.get(position).getApellidoCoordinador());
        holder.supervisor.setText("Supervisor: " + contratos.get(position).getNombreSupervisor() + " " + contratos.get(position).getApellidoSupervisor());
    }

    public interface MyClickListener {
        public void onItemClick(int position, View v, ArrayList<ContratoFiscalizacion> items);
    }
}
