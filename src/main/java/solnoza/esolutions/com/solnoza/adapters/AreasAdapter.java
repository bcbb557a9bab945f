/*
 * Shows areas as list rows with name, location, total time and a cost in Gs., each row having edit
 * and delete buttons. For tipoRelevamiento "1" the cost is added up from the area's assigned
 * services in the database, each scaled by a frequency factor; otherwise the stored area cost is
 * used. Delete asks for confirmation, removes the area, and swaps in a new AreasListFragment for
 * the area's case and version. The fields idArea and confirmarEliminacion pass the chosen row from
 * its click handler to the confirmation dialog.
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
import solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales.AreasListFragment;
import solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales.NuevaAreaDialog;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Area;
import solnoza.esolutions.com.solnoza.models.DetalleServicio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AreasAdapter extends ArrayAdapter<Area> {

    private final Context context;
    private final ArrayList<Area> values;
    String tipoRelevamiento;
    /**
     * Multiplier for each frequency code, used only in the maintenance cost sum; a code missing
     * from this map cannot be scaled.
     */
    Map<String, Double> factoresFrecuencia;

    public AreasAdapter(Context context, ArrayList<Area> values, FragmentManager fm, Fragment fragment, String tipoRelevamiento) {
        super(context, R.layout.item_list_areas, values);
        this.context = context;
        this.values = values;
        this.fragmentManager = fm;
        this.fragment = fragment;
        this.tipoRelevamiento = tipoRelevamiento;
        factoresFrecuencia = new HashMap<>();
        factoresFrecuencia.put("6", 1.0);
        factoresFrecuencia.put("7", 2.165);
        factoresFrecuencia.put("8", 4.33);
        factoresFrecuencia.put("9", 8.66);
        factoresFrecuencia.put("10", 12.99);
        factoresFrecuencia.put("5", 0.5);
        factoresFrecuencia.put("4", 0.3333);
        factoresFrecuencia.put("3", 0.1666);
        factoresFrecuencia.put("2", 0.0833);
    }

    /**
     * Used for the edit dialog's target and by replaceFragment; after a delete it points to the
     * new list fragment.
     */
    FragmentManager fragmentManager;
    Fragment fragment;
    /**
     * Shared state read by mostrarConfirmacion; each getView overwrites it, so the delete click
     * sets it again for its own row before opening the dialog.
     */
    String confirmarEliminacion = "";
    long idArea = 0;

    /**
     * Reads idArea and confirmarEliminacion at the moment it is called, so the caller must set
     * both first.
     */
    void mostrarConfirmacion() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("¿Está seguro de eliminar Área: " + confirmarEliminacion + "?");
        builder.setPositiveButton("ELIMINAR", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                Show.m("You clicked ELIMINAR button");
                //Eliminamos
                Area area = MyApplication.getWritableDatabase().readArea(1, idArea);
                MyApplication.getWritableDatabase().deleteArea(1, idArea);

                Bundle bundle = new Bundle();
                bundle.putString(ID_CASO, area.getIdCaso());
                bundle.putInt(VERSION_CASO, area.getVersion());
                // A fresh list fragment with the same case arguments replaces the current one, so
                // the deleted row disappears once it reloads.
                fragment = new AreasListFragment();
                fragment.setArguments(bundle);
                replaceFragment(fragment);
            }
        });
        builder.setNegativeButton("CANCELAR", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                Show.m("You clicked CANCELAR button");
                //No hacemos eliminación
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Argument keys under which AreasListFragment receives the case id and version.
     */
    private static String ID_CASO = "id_caso";
    private static String VERSION_CASO = "version_caso";
    public final static int AREAS_DIALOG = 1;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View views = inflater.inflate(R.layout.item_list_areas, parent, false);
        TextView nombreView = (TextView) views.findViewById(R.id.nombre_nueva_area);
        nombreView.setText(values.get(position).getNombreArea());
        TextView ubicacionView = (TextView) views.findViewById(R.id.ubicacion_nueva_area);
        ubicacionView.setText(values.get(position).getUbicacionArea());
        TextView tiempoView = (TextView) views.findViewById(R.id.tiempo_total_area);
        String tiempoValor = String.valueOf(values.get(position).getTiempoTotalArea());
        tiempoView.setText(tiempoValor);
        TextView totalCostoView = (TextView) views.findViewById(R.id.total_costo_area);
        float costoArea = 0;
        Show.m("Tipo de relevamiento en Adaptador de IniciarSErv: " + tipoRelevamiento);

        // "1" selects the service-based sum; any other value uses the area's stored total.
        if(tipoRelevamiento.equals("1")) {      //Si es de mantenimiento
            List<DetalleServicio> serviciosArea = MyApplication.getWritableDatabase().readServAsignadosPorArea(2,values.get(position).getIdArea());
            for (DetalleServicio servicio : serviciosArea) {
                //Calculamos el valor conjunto de todos los costos unitarios de los servicios, ya afectados por los factores de frecuencia
                //Buscamos la frecuencia del servicio en especial: si está o no vacío...ya que puede existir el caso de un servicio que no tenga frecuencia.
                Show.m("Valor de frecuencia:" + servicio.getFrecuencia() + "/");
                // A frequency that is empty, or the text "null", adds the service cost unscaled.
                if(servicio.getFrecuencia().equals("") || servicio.getFrecuencia().equals("null")) {
                    Show.m("No tiene frecuencia asociada");
                    costoArea += servicio.getCostoTotal();
                }
                else {
                    Show.m("Tiene frecuencia asociada");
                    // For example, a service costing 1000 with frequency "8" adds 1000 × 4.33 =
                    // 4330, and one with "2" adds 1000 × 0.0833 ≈ 83.3.
                    costoArea += servicio.getCostoTotal()*factoresFrecuencia.get(servicio.getFrecuencia()).floatValue();
                }
            }
        }
        else {      //Si no es de mantenimiento
            Show.m("NO ES MANTENIMIENTO");
            costoArea = values.get(position).getCostoTotalArea();
        }
        // Rounds to a whole number with grouping, so 4330.0 becomes "4,330" (the separator depends
        // on the locale) before " Gs." is appended.
        String servicioTotalView = String.format("%,.0f", costoArea);
        totalCostoView.setText(servicioTotalView + " Gs.");

        //Agregar los botones para eliminar y/o editar areas
        Button editarArea = (Button) views.findViewById(R.id.editar_area);
        Button eliminarArea = (Button) views.findViewById(R.id.eliminar_area);

        //Mantenemos una referencia global del Id del Area, para poder eliminar el área en el evento de confirmación
        Area areaTemporal = new Area();
        idArea = values.get(position).getIdArea();
        confirmarEliminacion = values.get(position).getNombreArea();
        areaTemporal.setIdArea(idArea);
        areaTemporal.setNombreArea(confirmarEliminacion);
        areaTemporal.setUbicacionArea(values.get(position).getUbicacionArea());

        final Area area = areaTemporal;

        editarArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Show.m("editar area");
                NuevaAreaDialog areaDialog = new NuevaAreaDialog();
                // Passes false and this row's area to the dialog before it is shown.
                areaDialog.newInstance(false, area);
                areaDialog.show(fragmentManager, "dialog");
                // Results from the dialog go to the current fragment under request code
                // AREAS_DIALOG.
                areaDialog.setTargetFragment(fragment, AREAS_DIALOG);

            }
        });

        eliminarArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Show.m("Eliminar area");
                // Usar el área de esta fila, no la última dibujada
                idArea = area.getIdArea();
                confirmarEliminacion = area.getNombreArea();
                mostrarConfirmacion();

            }
        });

        return views;
    }

    /**
     * The replacement is added to the back stack, so back returns to the previous fragment.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content_frame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }



}
