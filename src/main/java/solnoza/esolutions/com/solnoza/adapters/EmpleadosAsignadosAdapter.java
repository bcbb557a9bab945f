/*
 * Lists Empleado records in a RecyclerView, one item_list_empleados_asignados row each, showing
 * the full name plus cédula, antigüedad and legajo number with Spanish labels. Each row has two
 * buttons. The holder tells them apart by view id and hands the employee's cédula to the matching
 * method of the EmpleadoAsignadoClickListener. updateEmpleadosAsignados swaps the list reference
 * and asks the RecyclerView to redraw every row.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.callbacks.EmpleadoAsignadoClickListener;
import solnoza.esolutions.com.solnoza.models.Empleado;

import java.util.ArrayList;

public class EmpleadosAsignadosAdapter extends RecyclerView.Adapter<EmpleadosAsignadosAdapter.DataObjectHolder> {

    private final Context context;

    private ArrayList<Empleado> empleadoArrayList;

    private EmpleadoAsignadoClickListener empleadosAsignadoClickListener;

    public EmpleadosAsignadosAdapter(Context context, EmpleadoAsignadoClickListener empleadosAsignadoClickListener, ArrayList<Empleado> empleadoArrayList) {

        this.context = context;
        this.empleadoArrayList = empleadoArrayList;
        this.empleadosAsignadoClickListener = empleadosAsignadoClickListener;
    }

    @Override
    public int getItemCount() {
        return empleadoArrayList.size();
    }

    public void updateEmpleadosAsignados(ArrayList<Empleado> empleadosAsignados) {
        this.empleadoArrayList = empleadosAsignados;
        // notifyDataSetChanged makes the RecyclerView reread getItemCount and rebind all visible
        // rows from the new list.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        // Name and surname are joined with one space. Each getter result is concatenated as is, so
        // a null part shows as the text "null".
        holder.nombreApellidoView.setText(empleadoArrayList.get(position).getNombre() + " " + empleadoArrayList.get(position).getApellido());
        holder.cedulaView.setText("Cédula de Identidad: " + empleadoArrayList.get(position).getCedula());
        holder.antiguedadView.setText("Antigüedad: " + empleadoArrayList.get(position).getAntiguedad());
        holder.nroLegajoView.setText("Nro. de Legajo: " + empleadoArrayList.get(position).getNroLegajo());
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_empleados_asignados, parent, false);

        return new DataObjectHolder(view);
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nombreApellidoView;
        TextView cedulaView;
        TextView antiguedadView;
        TextView nroLegajoView;
        Button sancionarButton;
        Button horarioButton;

        /**
         * Views are looked up once per holder and reused on every rebind. If the layout lacks the
         * sancionar or horario_empleado id, findViewById yields null and setOnClickListener below
         * throws.
         */
        public DataObjectHolder(View itemView) {
            super(itemView);
            nombreApellidoView = itemView.findViewById(R.id.nombre_apellido_empleado);
            cedulaView = itemView.findViewById(R.id.cedula);
            antiguedadView = itemView.findViewById(R.id.antiguedad);
            nroLegajoView = itemView.findViewById(R.id.nro_legajo);
            sancionarButton = itemView.findViewById(R.id.sancionar);
            horarioButton = itemView.findViewById(R.id.horario_empleado);

            sancionarButton.setOnClickListener(this);
            horarioButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Skips taps that arrive while the row has no adapter position, for example during
            // removal, so the list is never indexed with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Both buttons share this listener, so the clicked view's id picks the callback. Any
            // other id matches no case and is ignored.
            switch (view.getId()) {
                case R.id.sancionar:
                    empleadosAsignadoClickListener.onSancionItemClickListener(empleadoArrayList.get(getAdapterPosition()).getCedula());
                    break;
                case R.id.horario_empleado:
                    empleadosAsignadoClickListener.onHorarioItemClickListener(empleadoArrayList.get(getAdapterPosition()).getCedula());
                    break;
            }
        }
    }
}
