/*
 * Lists available jobs as cards and lets the user apply to one. Tapping a card's apply button
 * records the position, checks connectivity, shows a progress dialog and starts TaskPostulacion
 * with this adapter as its TrabajosDisponiblesAdapterListener. onApplicationLoaded, the listener
 * method, closes the dialog and removes the card on a successful reply. Taps elsewhere on the card
 * go to a click listener kept in a static field that every instance shares. addItem and deleteItem
 * change in place the list passed to the constructor.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import dmax.dialog.SpotsDialog;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.callbacks.TrabajosDisponiblesAdapterListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.TrabajoDisponible;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.task.TaskPostulacion;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class TrabajosDisponiblesAdapter extends RecyclerView.Adapter<TrabajosDisponiblesAdapter.DataObjectHolder> implements TrabajosDisponiblesAdapterListener {
    private static String LOG_TAG = "JobsAvailableAdapter";
    /**
     * Static, so setOnItemClickListener on any instance replaces the listener for all instances.
     * It must be set before a card body is tapped.
     */
    private static MyClickListener myClickListener;
    private ArrayList<TrabajoDisponible> mDataset;
    private FragmentManager fragmentManager;
    private ConnectionDetector mConnectionDetector;
    private FragmentActivity activity;
    private AlertDialog dialog;
    private String codEmpleado;
    private Map<String, String> map;
    /**
     * Position of the card last applied to; onApplicationLoaded removes this position when the
     * reply arrives.
     */
    private int posicionElegida;

    public class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nombreClienteView;
        TextView direccionClienteView;
        TextView fechasTrabajoView;
        TextView horaInicioView;
        TextView horaFinView;
        Button postularButton;


        /**
         * The holder is its own click listener for both the apply button and the whole card, and
         * onClick tells them apart by view id.
         */
        public DataObjectHolder(View itemView) {
            super(itemView);
            nombreClienteView = (TextView) itemView.findViewById(R.id.nombre_cliente);
            direccionClienteView = (TextView) itemView.findViewById(R.id.direccion_cliente);
            fechasTrabajoView = (TextView) itemView.findViewById(R.id.fechas_trabajo_disponible);
            horaInicioView = (TextView) itemView.findViewById(R.id.hora_inicio);
            horaFinView = (TextView) itemView.findViewById(R.id.hora_fin);

            postularButton = (Button) itemView.findViewById(R.id.postular);
            postularButton.setOnClickListener(this);

            Typeface Futura = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/FuturaStd-Medium.otf");
            // Each holder loads the condensed face from assets and applies it to all six views.
            Typeface Futura1 = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/FuturaStd-Condensed.otf");
            nombreClienteView.setTypeface(Futura1);
            direccionClienteView.setTypeface(Futura1);
            fechasTrabajoView.setTypeface(Futura1);
            postularButton.setTypeface(Futura1);
            horaInicioView.setTypeface(Futura1);
            horaFinView.setTypeface(Futura1);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // getAdapterPosition returns -1 while a layout update is pending; such clicks are
            // ignored.
            int posicion = getAdapterPosition();
            if (posicion == RecyclerView.NO_POSITION) {
                return;
            }
            final String idVacancia    = mDataset.get(posicion).getIdVacancia();
            final String idContrato    = mDataset.get(posicion).getCodContrato();

            switch(v.getId()) {
                case R.id.postular:
                    // Stored before the request starts so the reply can find the card to remove. A
                    // second tap before the reply replaces it.
                    posicionElegida = posicion;
                    enviarPostulacion(idVacancia, idContrato);
                    break;

                default:
                    // The whole dataset goes along with the position, so the listener can read the
                    // tapped job itself.
                    myClickListener.onItemClick(getAdapterPosition(), v, mDataset);
            }
        }
    }

    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override public void onClick(View v) {
        }
    };

    private void enviarPostulacion(String idVacancia, String idContrato){

        // Without a connection nothing is sent and only a toast appears. posicionElegida stays
        // set, but no reply arrives to use it.
        if (mConnectionDetector.isConnectingToInternet()) {
            // One dialog per request, so onApplicationLoaded dismisses the one shown here.
            dialog = new SpotsDialog(activity, "Enviado");
            dialog.show();
            Show.m("Id. Vacancia elegida: " + idVacancia);
            TaskPostulacion taskPostulacion = new TaskPostulacion(activity, this, codEmpleado, idVacancia, idContrato);
            taskPostulacion.execute();
        } else {
            Show.t(activity, "No hay conexión a internet, imposible enviar la postulación");
        }
    }

    @Override
    public void onApplicationLoaded(JSONObject jsonData) {
        // The dialog closes whatever the reply. When parseSuccessJSON returns false the card stays
        // and no message is shown.
        dialog.dismiss();

        if (Parser.parseSuccessJSON(jsonData)){
            Show.t(activity, "Postulación enviada exitosamente");
            // Removemos de la lista el trabajo rendido.
            TrabajosDisponiblesAdapter.this.deleteItem(posicionElegida);
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public interface MyClickListener {
        void onItemClick(int position, View v, ArrayList<TrabajoDisponible> items);
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        TrabajosDisponiblesAdapter.myClickListener = myClickListener;
    }

    public TrabajosDisponiblesAdapter(ArrayList<TrabajoDisponible> myDataset,
                                      FragmentManager f, FragmentActivity a, String code) {

        mDataset = myDataset;
        fragmentManager = f;
        activity = a;
        codEmpleado = code;
        // One ConnectionDetector, built from the activity, is reused for every apply tap.
        mConnectionDetector = new ConnectionDetector(activity);
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_row_trabajo_disponible, parent, false);

        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    /**
     * index may range from 0 to the list size. notifyItemInserted lets the RecyclerView animate
     * the new card and shift later positions down.
     */
    public void addItem(TrabajoDisponible dataObj, int index) {
        mDataset.add(index, dataObj);
        notifyItemInserted(index);
    }

    /**
     * Removes in place and notifies only that position, so later cards move up one and their
     * adapter positions drop by one. An index outside the list throws IndexOutOfBoundsException.
     */
    public void deleteItem(int index) {
        mDataset.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {

        holder.nombreClienteView.setText(mDataset.get(position).getNombreCliente());
        holder.direccionClienteView.setText(mDataset.get(position).getDireccionCliente());
        // Joins the start and end dates with " - "; the hour lines get fixed Spanish labels.
        holder.fechasTrabajoView.setText(mDataset.get(position).getDesde() + " - " + mDataset.get(position).getHasta());
        holder.horaInicioView.setText("Hora Inicio: "+mDataset.get(position).getHoraInicio());
        holder.horaFinView.setText("Hora Fin: "+mDataset.get(position).getHoraFin());

    }
}
