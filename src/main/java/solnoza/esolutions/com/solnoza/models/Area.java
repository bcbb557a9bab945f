/*
 * Mutable model of one area, with an id, a name, a location, a total cost, a total time string, a
 * case id, a version and a growing list of service details. Values arrive one field at a time
 * through the setters, and the detail list only grows by single appends. The public string
 * constants hold key names next to the fields, and print writes a short summary to the Android
 * debug log.
 */
package solnoza.esolutions.com.solnoza.models;

import android.util.Log;

import java.util.ArrayList;

public class Area{

    private long id_area;
    /**
     * Starts empty so getDetallesServicios never returns null; the setter below only adds to this
     * list and never replaces it.
     */
    private ArrayList<DetalleServicio> detallesServicios = new ArrayList<>();
    private String nombre_area="";
    private String ubicacion_area="";
    /**
     * Starts at zero; the 0l literal is a long that Java widens to the float 0.0f.
     */
    private float costo_total_area=0l;
    /**
     * Starts as a zero duration in hours:minutes:seconds form and stays a plain string, so no
     * arithmetic is done on it here.
     */
    private String tiempoTotalArea="00:00:00";

    private String id_caso="";
    private int version=0;

    /**
     * Key names used alongside the fields; nothing in this class reads them, and TIEMPO_TOTAL_AREA
     * is snake case while its field is camel case.
     */
    public static final String REGISTROS="records";
    public static final String ID_AREA="id_area";
    public static final String COSTO_TOTAL_AREA="costo_total_area";
    public static final String NOMBRE_AREA="nombre_area";
    public static final String UBICACION_AREA="ubicacion_area";
    public static final String TIEMPO_TOTAL_AREA="tiempo_total_area";
    public static final String DETALLES="detalles";

    public float getCostoTotalArea() {
        return costo_total_area;
    }

    /**
     * Returns the live list, so a caller that adds or removes items changes this area directly.
     */
    public ArrayList<DetalleServicio> getDetallesServicios() {
        return detallesServicios;
    }

    public long getIdArea() {
        return id_area;
    }

    public String getIdCaso() {
        return id_caso;
    }

    public String getNombreArea() {
        return nombre_area;
    }

    public String getTiempoTotalArea() {
        return tiempoTotalArea;
    }

    public String getUbicacionArea() {
        return ubicacion_area;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Logs only the name and the cost; the id, location, time and details are left out.
     */
    public void print(){
        Log.d("AreaPrinting","******************");
        Log.d("Nombre area", "Nombre area: " + getNombreArea());
        Log.d("Costo area","Costo area: "+getCostoTotalArea());
    }

    public void setCostoTotalArea(float costo_total_area) {
        this.costo_total_area = costo_total_area;
    }

    /**
     * Despite the setter name, this appends one item: two calls leave two entries, duplicates are
     * kept, and a null argument is added as a null element.
     */
    public void setDetallesServicios(DetalleServicio detallesServicios) {
        this.detallesServicios.add(detallesServicios);
    }

    public void setIdArea(long _id) {
        this.id_area = _id;
    }

    public void setIdCaso(String id_caso) {
        this.id_caso = id_caso;
    }

    public void setNombreArea(String nombre_area) {
        this.nombre_area = nombre_area;
    }

    public void setTiempoTotalArea(String tiempoTotalArea) {
        this.tiempoTotalArea = tiempoTotalArea;
    }

    public void setUbicacionArea(String ubicacion_area) {
        this.ubicacion_area = ubicacion_area;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
