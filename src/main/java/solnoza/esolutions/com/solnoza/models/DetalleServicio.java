/*
 * Mutable record for one service line (area in square metres, dirt and obstruction levels, cost,
 * time, frequency and unit), set field by field and logged by print. Because of the constructor, a
 * fresh instance returns empty strings rather than null from its string getters until a setter
 * passes null.
 */
package solnoza.esolutions.com.solnoza.models;

import android.util.Log;

public class DetalleServicio {

    /**
     * Cost and area are floats, so a value such as 0.1 is stored only approximately. Totals are
     * stored as given and are not computed here from costo and the area.
     */
    private float cantidad_metros_cuadrados;
    private int servicio_id;
    private int id;
    private int nivel_obstruccion;
    private int nivel_suciedad;
    private float costo;
    private float costo_total;
    private String frecuencia;
    private String nombre;
    private String tiempo;
    private String tiempo_total;
    private String unidad_medida;
    private int tipo_servicio;

    /**
     * Key strings for the fields. Several differ from the field names: TIEMPO_TOTAL is
     * "tiempo_total_servicio" and SERVICIO_ID is "id_servicio", so look a key up here rather than
     * deriving it from the field name.
     */
    public static final String ID = "id";
    public static final String NOMBRE = "nombre";
    public static final String TIEMPO = "tiempo";
    public static final String TIEMPO_TOTAL = "tiempo_total_servicio";
    public static final String UNIDAD_MEDIDA = "unidad_medida";
    public static final String CANTIDAD_METROS_CUADRADOS = "cantidad_metros_cuadrados";
    public static final String NIVEL_SUCIEDAD = "nivel_suciedad";
    public static final String NIVEL_OBSTRUCCION = "nivel_obtruccion";
    public static final String COSTO = "costo";
    public static final String COSTO_TOTAL = "costo_total_servicio";
    public static final String FRECUENCIA = "frecuencia";
    public static final String SERVICIO_ID = "id_servicio";
    public static final String TIPO_SERVICIO = "tipo_servicio";

    public static final String REGISTROS = "records";
    
    /**
     * Sets explicit defaults: empty strings, zero area and levels, and tipo_servicio 1 rather than
     * 0. id, servicio_id, costo and costo_total keep the zero that Java assigns.
     */
    public DetalleServicio() {
        nombre = "";
        unidad_medida = "";
        tiempo = "";
        tiempo_total = "";
        cantidad_metros_cuadrados = 0;
        nivel_obstruccion = 0;
        nivel_suciedad = 0;
        frecuencia = "";
        tipo_servicio = 1;
    }

    //GETTERS
    public float getCantidadMetrosCuadrados() {
        return cantidad_metros_cuadrados;
    }

    public float getCosto() {
        return costo;
    }

    public float getCostoTotal() {
        return costo_total;
    }

    public String getFrecuencia() {
        return frecuencia;
    }

    public int getId() {
        return id;
    }

    public int getNivelObstruccion() {
        return nivel_obstruccion;
    }

    public int getNivelSuciedad() {
        return nivel_suciedad;
    }

    public String getNombre() {
        return nombre;
    }

    /**
     * Reads servicio_id, which is separate from id. The matching setter is setServicioId.
     */
    public int getServicio_id() {
        return servicio_id;
    }

    public String getTiempo() {
        return tiempo;
    }

    public String getTiempoTotal() {
        return tiempo_total;
    }

    /**
     * Returns 1 until setTipoServicio is called, because of the constructor default.
     */
    public int getTipoServicio() {
        return tipo_servicio;
    }

    public String getUnidadMedida() {
        return unidad_medida;
    }

    //SETTERS
    public void setCantidadMetrosCuadrados(float cantidad_metros_cuadrados) {
        this.cantidad_metros_cuadrados = cantidad_metros_cuadrados;
    }

    public void setCosto(float costo) {
        this.costo = costo;
    }

    public void setCostoTotal(float costo_total) {
        this.costo_total = costo_total;
    }

    public void setFrecuencia(String frecuencia) {
        this.frecuencia = frecuencia;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNivelObstruccion(int nivel_obstruccion) {
        this.nivel_obstruccion = nivel_obstruccion;
    }

    public void setNivelSuciedad(int nivel_suciedad) {
        this.nivel_suciedad = nivel_suciedad;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setServicioId(int servicio_id) {
        this.servicio_id = servicio_id;
    }

    public void setTiempo(String tiempo) {
        this.tiempo = tiempo;
    }

    public void setTiempoTotal(String tiempo_total) {
        this.tiempo_total = tiempo_total;
    }

    public void setTipoServicio(int tipo_servicio) {
        this.tipo_servicio = tipo_servicio;
    }

    public void setUnidadMedida(String unidad_medida) {
        this.unidad_medida = unidad_medida;
    }

    /**
     * Logs the service id, name, cost, time, unit, area, both levels and type, with one Log.d call
     * each. id, costo_total, tiempo_total and frecuencia are not logged. The obstruction label
     * uses a Unicode escape for the accented o.
     */
    public void print() {
        Log.d("Services Printing", "******************");
        Log.d("Servicio ID", "Servicio ID: " + getServicio_id());
        Log.d("Nombre", "Nombre: " + getNombre());
        Log.d("Costo", "Costo: " + getCosto());
        Log.d("Tiempo", "Tiempo: " + getTiempo());
        Log.d("Unidad de medida", "Unidad de medida: " + getUnidadMedida());
        Log.d("Cantidad", "cantidad: " + getCantidadMetrosCuadrados());
        Log.d("Nivel de obstruccion", "Nivel de obstrucci\u00f3n: " + getNivelObstruccion());
        Log.d("Nivel de suciedad", "Nivel de suciedad: " + getNivelSuciedad());
        Log.d("Tipo de servicio", "Tipo de Servicio: " + getTipoServicio());
    }
}
