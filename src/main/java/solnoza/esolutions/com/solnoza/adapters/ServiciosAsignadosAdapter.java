/*
 * Fills an adapter-backed list of services assigned to an area. Each row shows cost, time, area
 * size, obstruction, dirt level and frequency, with edit and delete buttons. Editing and confirmed
 * deletion both leave the list by replacing the fragment in content_frame through the
 * FragmentManager passed in, carrying the area id, area name and survey type as arguments.
 * getView, the button listeners and the delete dialog share selectedServiceId and
 * selectedServiceName, so each listener sets them from its own row before acting. Codes on each
 * item become display text through lookup maps in Constants.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.extras.Constants;
import solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales.AsignarServicioFragment;
import solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales.ServiciosAsignadosListFragment;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Area;
import solnoza.esolutions.com.solnoza.models.DetalleServicio;

import java.util.ArrayList;
import java.util.Map;

public class ServiciosAsignadosAdapter extends ArrayAdapter<DetalleServicio> {
    private final Context context;
    private final ArrayList<DetalleServicio> values;
    private Area areaElegida;
    private FragmentManager manager;
    /**
     * getView compares this with "1", so it must not be null. It is also forwarded in every
     * fragment's arguments.
     */
    String tipoRelevamiento;
    /**
     * Hold the service last drawn or last tapped. showDeleteConfirmation reads them, so they must
     * be set just before it runs.
     */
    int selectedServiceId;
    String selectedServiceName = "";

    public static final String CREAR_BOOLEAN = "crear_boolean" ;
    public static final String TIPO_RELEVAMIENTO = "tipo_relevamiento" ;
    public static final String ID_AREA = "id_area" ;
    public static final String NOMBRE_AREA = "nombre_area" ;
    public static final String ID = "id" ;

    public ServiciosAsignadosAdapter(Context context, ArrayList<DetalleServicio> values,
                                     Area areaElegida, FragmentManager manager, String tipoRelevamiento) {
        super(context, R.layout.item_list_servicios, values);
        this.context = context;
        this.values = values;
        this.areaElegida = areaElegida;
        this.manager = manager;
        this.tipoRelevamiento = tipoRelevamiento;
    }

    /**
     * Shows a two-button dialog naming selectedServiceName. The positive button deletes
     * selectedServiceId from the writable database, then reopens the area's list in a new
     * ServiciosAsignadosListFragment. That reload is what removes the row, since values here is
     * not changed.
     */
    void showDeleteConfirmation(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("¿Está seguro de eliminar el servicio: " + selectedServiceName+"?");

        builder.setPositiveButton("ELIMINAR", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Show.m("You clicked ELIMINAR button");
                MyApplication.getWritableDatabase().deleteServicioAsignado(2, selectedServiceId);
                Bundle args = new Bundle();
                args.putLong(ID_AREA, areaElegida.getIdArea());
                args.putString(NOMBRE_AREA, areaElegida.getNombreArea());
                args.putString(TIPO_RELEVAMIENTO, tipoRelevamiento);

                Fragment fragment = new ServiciosAsignadosListFragment();
                fragment.setArguments(args);
                replaceFragment(fragment);
            }
        });

        builder.setNegativeButton("CANCELAR", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Show.m("You clicked CANCELAR button");
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a new row and attaches new listeners without reusing convertView, so
        // every row is built only from values.get(position).
        View rowView = inflater.inflate(R.layout.item_list_servicios, parent, false);

        TextView nombreServicio = (TextView) rowView
                .findViewById(R.id.nombre_servicio);
        TextView totalCostoServicio = (TextView) rowView
                .findViewById(R.id.total_costo_servicio);
        TextView totalTiempoServicio = (TextView) rowView
                .findViewById(R.id.total_tiempo_servicio);
        TextView cantMtsCuadrados = (TextView) rowView
                .findViewById(R.id.cantidad_mts_cuadrados_textview);
        TextView nivelObstruccion = (TextView) rowView
                .findViewById(R.id.nivel_obstruccion_textview);
        TextView nivelSuciedad = (TextView) rowView
                .findViewById(R.id.nivel_suciedad_textview);
        TextView frecuenciaTextView = (TextView) rowView
                .findViewById(R.id.frecuencia);
        TextView costoMensualTextView = (TextView) rowView
                .findViewById(R.id.costo_mensual);

        Button editar = (Button) rowView
                .findViewById(R.id.editar_servicio);
        Button eliminar = (Button) rowView
                .findViewById(R.id.eliminar_servicio);

        nombreServicio.setText(values.get(position).getNombre());
        // "%,.0f" rounds to whole units and adds the default locale's grouping separators; for
        // example, 1234567.6 becomes "1,234,568 Gs." in an English locale.
        totalCostoServicio.setText(String.format("%,.0f", values.get(position).getCostoTotal())
                +" Gs.");
        totalTiempoServicio.setText(values.get(position).getTiempoTotal());

        cantMtsCuadrados.setText("Cant/Mts.: "+ values.get(position).getCantidadMetrosCuadrados() );
        // Codes are mapped through Constants tables, and String.valueOf turns a missing entry into
        // the text "null" rather than failing.
        nivelObstruccion.setText("Obstrucción (%): " +
                String.valueOf(Constants.nivelObstruccionCodigos.get(values.get(position).getNivelObstruccion())));
        nivelSuciedad.setText("Suciedad (%): " +
                String.valueOf(Constants.nivelSuciedadCodigos.get(values.get(position).getNivelSuciedad())));
        frecuenciaTextView.setText(Constants.frecuenciaDescripcion.get(values.get(position).getFrecuencia()));

        final Map<String, Double> frecuenciaMap = Constants.frecuenciaMap;

        float costo = values.get(position).getCosto();
        Show.m("Costo: " +  costo + " / Frecuencia " + frecuenciaMap.get(values.get(position).getFrecuencia()));

       // Only survey type "1" shows a monthly cost. For any other type the row hides that line.
       if (tipoRelevamiento.equals("1")) {
           // Frequency may arrive as an empty string or the literal text "null". Both mean no
           // multiplier, and the total cost is shown as the monthly cost.
           if (!values.get(position).getFrecuencia().equals("") && !values.get(position).getFrecuencia().equals("null"))
            {
           double costoTotal =values.get(position).getCostoTotal();
                // Unboxing the map value means the frequency code must be a key of frecuenciaMap.
                // For example, a total of 100000 with a factor of 4.0 shows "Costo Mensual:
                // 400,000 Gs.".
                double frecuenciaNumero = frecuenciaMap.get(values.get(position).getFrecuencia());
                costoMensualTextView.setText("Costo Mensual: "
                        + String.format("%,.0f", costoTotal *frecuenciaNumero ) +" Gs.");
            }
           else costoMensualTextView.setText("Costo Mensual: "
                   + String.format("%,.0f", values.get(position).getCostoTotal())+" Gs.");

       }
       else {costoMensualTextView.setVisibility(View.GONE);
      }
        selectedServiceId = values.get(position).getId();
        selectedServiceName = values.get(position).getNombre();

        editar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Show.m("editar SERVICIO");
                // The fields hold the last row drawn; take this row's service.
                selectedServiceId = values.get(position).getId();

                Bundle args = new Bundle();
                args.putLong(ID_AREA, areaElegida.getIdArea());
                args.putString(NOMBRE_AREA, areaElegida.getNombreArea());
                // On top of the area keys that the delete path also sends, the edit arguments add
                // the service id as an int and CREAR_BOOLEAN set to false.
                args.putInt(ID, selectedServiceId);
                args.putString(TIPO_RELEVAMIENTO, tipoRelevamiento);
                args.putBoolean(CREAR_BOOLEAN, false);

                Fragment fragment = new AsignarServicioFragment();
                fragment.setArguments(args);
                replaceFragment(fragment);

            }
        });
        eliminar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Show.m("Eliminar servicio");
                // Both fields are set from this row right before the dialog reads them, because
                // getView may have drawn other rows in between.
                selectedServiceId = values.get(position).getId();
                selectedServiceName = values.get(position).getNombre();
                showDeleteConfirmation();
            }
        });

        return rowView;
    }

    /**
     * Swaps the fragment in R.id.content_frame of the manager's host and records the swap on the
     * back stack, so Back restores the previous screen. commit() runs later, and it throws if
     * called after the host has saved its state.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.content_frame, someFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
