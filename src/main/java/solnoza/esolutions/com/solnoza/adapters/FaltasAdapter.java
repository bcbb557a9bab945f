/*
 * Lists Empleado records in a RecyclerView using card_view_row_faltas rows, and binding fills only
 * the name with nombre and apellido. Each holder loads a condensed Futura font from assets for its
 * three text views. Taps on the absences text, the late-arrivals text and the sanction button all
 * go to FaltasListener.onFaltasClicked. The call carries the row position and a fixed Spanish
 * label, so the listener must resolve the position against the same list this adapter holds.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.callbacks.FaltasListener;
import solnoza.esolutions.com.solnoza.models.Empleado;

import java.util.ArrayList;

public class FaltasAdapter extends RecyclerView.Adapter<FaltasAdapter.DataObjectHolder> {

    private Context context;

    private FaltasListener faltasListener;

    private ArrayList<Empleado> empleadosArrayList;

    public FaltasAdapter(Context context, FaltasListener listener, ArrayList<Empleado> empleados) {
        this.context = context;
        this.faltasListener = listener;
        this.empleadosArrayList = empleados;
    }

    @Override
    public int getItemCount() {
        return empleadosArrayList.size();
    }

    /**
     * Replaces the list reference and triggers a full rebind, so getItemCount and the position
     * passed to clicks refer to the new list.
     */
    public void updateFaltas(ArrayList<Empleado> empleados) {
        this.empleadosArrayList = empleados;
        notifyDataSetChanged();
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_row_faltas, parent, false);
        return new DataObjectHolder(v);
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        holder.nombreApellidoView.setText(empleadosArrayList.get(position).getNombre() + " " + empleadosArrayList.get(position).getApellido());

    }

    public class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nombreApellidoView;
        TextView ausenciasView;
        TextView llegadasTardiasView;
        Button sancionarButton;

        public DataObjectHolder(View itemView) {
            super(itemView);

            nombreApellidoView = itemView.findViewById(R.id.nombre_apellido_empleado);
            ausenciasView = itemView.findViewById(R.id.ausencias_empleado_cardview);
            llegadasTardiasView = itemView.findViewById(R.id.llegadas_tardias);
            sancionarButton = itemView.findViewById(R.id.sancionar);

            // Each new holder loads its own Typeface from the assets path. The font file must
            // exist under assets/fonts, or createFromAsset throws while the row is being created.
            Typeface futura = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/FuturaStd-Condensed.otf");
            nombreApellidoView.setTypeface(futura);
            ausenciasView.setTypeface(futura);
            llegadasTardiasView.setTypeface(futura);
            llegadasTardiasView.setOnClickListener(this);
            sancionarButton.setOnClickListener(this);
            ausenciasView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The position is read once so the bounds check and the callback use the same value.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // The listener receives only a label string, so the exact spellings "Ausencia",
            // "Sancionar" and "Llegada Tardia" are what it must compare against. Clicks on other
            // views send nothing.
            switch (v.getId()){
                case R.id.ausencias_empleado_cardview:

                    faltasListener.onFaltasClicked(pos, "Ausencia");
                    break;
                case R.id.sancionar:
                    faltasListener.onFaltasClicked(pos, "Sancionar");
                    break;
                case R.id.llegadas_tardias:
                    faltasListener.onFaltasClicked(pos, "Llegada Tardia");
                    break;
            }
        }
    }
}
