/*
 * Holds one marking record: cedula, phone, marking type, coordinates, date and time strings,
 * action, location id and a sincronizado int. The constants name a key for each field. The full
 * constructor fills everything except id, which stays null until setId. print hands one line per
 * field to Show.m.
 */
package solnoza.esolutions.com.solnoza.models;

import solnoza.esolutions.com.solnoza.login.Show;

public class Marcacion {
    public static final String ID = "id";
    public static final String CEDULA = "cedula";
    public static final String TELEFONO = "telefono";
    public static final String TIPO_MARCACION = "tipo_marcacion";
    public static final String LATITUD = "latitud";
    public static final String LONGITUD = "longitud";
    public static final String FECHA = "fecha";
    public static final String HORA = "hora";
    public static final String ACCION = "accion";
    public static final String SINCRONIZADO = "sincronizado";
    public static final String ID_UBICACION = "id_ubicacion";
    
    private String id;
    private String cedula;
    private String telefono;
    private String tipoMarcacion;
    /**
     * Latitude and longitude are boxed Double, so they can hold null. Unboxing a null one into a
     * double throws NullPointerException.
     */
    private Double latitud;
    private Double longitud;
    private String fecha;
    private String hora;
    private String accion;
    private String idUbicacion;
    /**
     * A plain int that defaults to 0. The class stores any value without checking it.
     */
    private int sincronizado;

    public Marcacion(){

    }

    /**
     * Sets every field except id, so a record built here has a null id until setId runs. Most
     * parameters are Strings, so swapping two of them compiles and silently stores each in the
     * wrong field.
     */
    public Marcacion(String cedula, String telefono, String tipoMarcacion, Double latitud, Double longitud, String fecha, String hora, String accion, String idUbicacion, int sincronizado) {
        this.cedula = cedula;
        this.telefono = telefono;
        this.tipoMarcacion = tipoMarcacion;
        this.latitud = latitud;
        this.longitud = longitud;
        this.fecha = fecha;
        this.hora = hora;
        this.accion = accion;
        this.idUbicacion = idUbicacion;
        this.sincronizado = sincronizado;
    }

    public String getAccion() {
        return accion;
    }

    public String getCedula() {
        return cedula;
    }

    public String getFecha() {
        return fecha;
    }

    public String getHora() {
        return hora;
    }

    /**
     * Null unless setId was called, since neither constructor sets it.
     */
    public String getId() {
        return id;
    }

    public String getIdUbicacion() {
        return idUbicacion;
    }

    public Double getLatitud() {
        return latitud;
    }

    public Double getLongitud() {
        return longitud;
    }

    public int getSincronizado() {
        return sincronizado;
    }

    public String getTelefono() {
        return telefono;
    }

    public String getTipoMarcacion() {
        return tipoMarcacion;
    }

    /**
     * Sends ten lines through Show.m, with date and time joined on one line. Null fields appear as
     * "null" through string concatenation.
     */
    public void print(){
        Show.m("Marcacion: " + "ID: "+getId());
        Show.m("Marcacion: " + "Cedula: "+getCedula());
        Show.m("Marcacion: " + "Telefono: "+getTelefono());
        Show.m("Marcacion: " + "Tipo: "+getTipoMarcacion());
        Show.m("Marcacion: " + "Latitud: "+getLatitud());
        Show.m("Marcacion: " + "Longitud: "+getLongitud());
        Show.m("Marcacion: " + "Fecha: "+getFecha()+" - "+"Hora: "+getHora());
        Show.m("Marcacion: " + "Accion: "+getAccion());
        Show.m("Marcacion: " + "ID Ubicacion: "+getIdUbicacion());
        Show.m("Marcacion: " + "Sincronizado: "+getSincronizado());
    }

    public void setAccion(String accion) {
        this.accion = accion;
    }

    public void setCedula(String cedula) {
        this.cedula = cedula;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdUbicacion(String idUbicacion) {
        this.idUbicacion = idUbicacion;
    }

    public void setLatitud(Double latitud) {
        this.latitud = latitud;
    }

    public void setLongitud(Double longitud) {
        this.longitud = longitud;
    }

    public void setSincronizado(int sincronizado) {
        this.sincronizado = sincronizado;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public void setTipoMarcacion(String tipoMarcacion) {
        this.tipoMarcacion = tipoMarcacion;
    }
}
