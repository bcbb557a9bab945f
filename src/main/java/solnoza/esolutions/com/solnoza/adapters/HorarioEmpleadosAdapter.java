/*
 * Fills a list row for each Horario with the day name taken from its numeric day value plus the
 * entry and exit times.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.models.Horario;

import java.util.ArrayList;

public class HorarioEmpleadosAdapter extends ArrayAdapter<Horario> {

    private final Context context;
    private final ArrayList<Horario> horarioArrayList;
    /**
     * Index 0 is "Feriado" and 1 to 7 run from Monday to Sunday; for example, a day value of "3"
     * shows "Miercoles".
     */
    private static final String[] diasString = {"Feriado", "Lunes", "Martes", "Miercoles", "Jueves", "Viernes", "Sabado", "Domingo"};

    public HorarioEmpleadosAdapter(Context context, ArrayList<Horario> arrayList) {
        super(context, R.layout.item_list_horarios_empleados, arrayList);
        this.context = context;
        this.horarioArrayList = arrayList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call; convertView is not reused.
        View rowView = inflater.inflate(R.layout.item_list_horarios_empleados, parent, false);
        TextView dia = (TextView) rowView.findViewById(R.id.dia);
        // A non-numeric day throws NumberFormatException, and a value outside 0 to 7 throws
        // ArrayIndexOutOfBoundsException in the next line.
        int diaSelected = Integer.valueOf(horarioArrayList.get(position).getDia());
        dia.setText(diasString[diaSelected]);
        TextView horarioEntrada = (TextView) rowView.findViewById(R.id.horario_entrada);
        horarioEntrada.setText(horarioArrayList.get(position).getEntrada());
        TextView horarioSalida = (TextView) rowView.findViewById(R.id.horario_salida);
        horarioSalida.setText(String.valueOf(horarioArrayList.get(position).getSalida()));
        return rowView;
    }
}
