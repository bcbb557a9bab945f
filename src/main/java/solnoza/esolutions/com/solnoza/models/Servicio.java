/*
 * Holds a service's id, name, description, cost, time, unit of measure and service filter, set
 * through setters, with public key strings for each value and "records" for the list. Strings
 * default to empty, the id to 0 and the cost to 0.0f.
 */
package solnoza.esolutions.com.solnoza.models;

import android.util.Log;

public class Servicio {

    public static final String REGISTROS = "records";
    public static final String SERVICIO_ID = "servicio_id";
    public static final String NOMBRE = "nombre";
    public static final String DESCRIPCION = "descripcion";
    public static final String COSTO = "costo";
    public static final String TIEMPO = "tiempo";
    public static final String UNIDAD_MEDIDA = "unidad_medida";
    /**
     * The filter is read under the key tipo_servicio, not a key named after the filtroServicio
     * field.
     */
    public static final String FILTRO_SERVICIO = "tipo_servicio";


    private int servicio_id;
    private String nombre = "";
    private String unidad_medida = "";
    private String tiempo = "";
    private String filtroServicio = "";
    private String descripcion="";

    /**
     * Cost is a float, so it keeps about seven significant digits, and large amounts lose
     * precision.
     */
    private float costo;

    public float getCosto(){ return this.costo; }
    public String getDescripcion(){ return this.descripcion; }
    public String getFiltroServicio(){ return this.filtroServicio; }
    public String getNombre(){ return this.nombre; }
    public int getServicio_id() { return  servicio_id; }
    public String getTiempo(){ return this.tiempo; }
    public String getUnidadMedida() { return unidad_medida; }

    /**
     * Logs a separator under the Services Printing tag, then six values, each under its own tag;
     * the description is left out.
     */
    public void print() {
        String TAG = "Services Printing";
        Log.d(TAG, "******************");
        Log.d("Servicio ID","Servicio ID: " + getServicio_id());
        Log.d("Nombre","Nombre: " + getNombre());
        Log.d("Costo","Costo: " + getCosto());
        Log.d("Tiempo","Tiempo: " + getTiempo());
        Log.d("Unidad de medida","Unidad de medida: " + getUnidadMedida());
        Log.d("Filtro","Filtro servicio: " + getFiltroServicio());
    }

    public void setCosto(float costo){ this.costo = costo; }
    public void setDescripcion(String descripcion){ this.descripcion = descripcion; }
    public void setFiltroServicio(String filtroServicio){ this.filtroServicio = filtroServicio; }
    public void setNombre(String nombre){ this.nombre = nombre; }
    public void setServicioId(int servId) { this.servicio_id = servId; }
    public void setTiempo(String tiempo){ this.tiempo = tiempo; }
    public void setUnidadMedida(String unidadMedida) { this.unidad_medida = unidadMedida; }

}
