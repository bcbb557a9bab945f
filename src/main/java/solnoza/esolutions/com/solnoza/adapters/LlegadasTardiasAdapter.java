/*
 * Builds one row per LlegadaTardia for a list widget, showing the date plus the labelled marking
 * time and assigned time.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.models.LlegadaTardia;

import java.util.ArrayList;

public class LlegadasTardiasAdapter extends ArrayAdapter<LlegadaTardia> {

    private final Context context;
    /**
     * Also handed to the superclass constructor. getView reads rows from this field by position.
     */
    private final ArrayList<LlegadaTardia> values;

    public LlegadasTardiasAdapter(Context context, ArrayList<LlegadaTardia> values) {
        super(context, R.layout.item_list_llegadas_tardias, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is not reused, so no text from an
        // earlier row can carry over. attachToRoot is false because the list attaches the returned
        // view itself.
        View rowView = inflater.inflate(R.layout.item_list_llegadas_tardias, parent, false);

        TextView fechaView = (TextView) rowView.findViewById(R.id.fecha_llegada_tardia);
        fechaView.setText(values.get(position).getFecha());

        TextView horaMarcacionView = (TextView) rowView.findViewById(R.id.hora_marcacion);
        // A marking time of 08:15 shows as "Hora Marcación: 08:15". A null value would show the
        // word null.
        String horaMarcacion = "Hora Marcación: " + values.get(position).getHoraMarcacion();
        horaMarcacionView.setText(horaMarcacion);

        TextView horaAsignacionView = (TextView) rowView.findViewById(R.id.hora_asignacion);
        String horaAsignacion = "Hora Asignación: " + values.get(position).getHoraAsignacion();
        horaAsignacionView.setText(horaAsignacion);

        return rowView;
    }

}
