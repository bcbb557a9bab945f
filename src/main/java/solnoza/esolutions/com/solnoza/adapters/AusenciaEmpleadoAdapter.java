/*
 * Shows an employee's absences in a list, one row each with date, start time and end time, read
 * from the given list by position.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.models.Ausencia;

import java.util.ArrayList;

public class AusenciaEmpleadoAdapter extends ArrayAdapter<Ausencia> {

    private final Context context;
    /**
     * The same list given to the superclass, so count and rows come from one source.
     */
    private final ArrayList<Ausencia> ausenciasArrayList;       //Almacena todas las ausencias del empleado

    public AusenciaEmpleadoAdapter(Context context, ArrayList<Ausencia> ausenciasArrayList) {
        super(context, R.layout.item_list_ausencia_empleado, ausenciasArrayList);
        this.context = context;
        this.ausenciasArrayList = ausenciasArrayList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View views = inflater.inflate(R.layout.item_list_ausencia_empleado, parent, false);

        TextView fecha_ausencia_view = (TextView) views.findViewById(R.id.fecha_ausencia);
        // Each value is copied as text with no formatting, so it appears as stored in the model.
        fecha_ausencia_view.setText(ausenciasArrayList.get(position).getFecha());

        TextView hora_inicio_ausencia_view = (TextView) views.findViewById(R.id.hora_inicio_ausencia);
        hora_inicio_ausencia_view.setText(ausenciasArrayList.get(position).getHoraInicio());

        TextView hora_finalizacion_ausencia_view = (TextView) views.findViewById(R.id.hora_fin_ausencia);
        hora_finalizacion_ausencia_view.setText(ausenciasArrayList.get(position).getHoraFin());

        return views;
    }



}
