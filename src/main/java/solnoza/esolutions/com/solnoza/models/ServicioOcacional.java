/*
 * Holds one occasional service visit: the assigned date and survey hour, address, state,
 * rucCiCliente, total, entry and exit coordinates and timestamps, survey type, a version, sync
 * values and a list of Area details. Fields are set one at a time, and the constants give most of
 * their key strings. The area list is shared state: getAreasDetalles returns the list itself,
 * setAreasDetalles appends to it, and cleanAreasDetalles swaps in a new one.
 */
package solnoza.esolutions.com.solnoza.models;

import java.util.ArrayList;

public class ServicioOcacional {

    /**
     * The keys are snake_case names of the fields; there are no key constants for idCaso, sinId or
     * sincronizado.
     */
    public static final String SERV_OCASIONAL_ID = "serv_ocasional_id";
    public static final String FECHA_ASIGNADA = "fecha_asignada";
    public static final String HORA_RELEVAMIENTO = "hora_relevamiento";
    public static final String DIRECCION = "direccion";
    public static final String ESTADO = "estado";
    public static final String RUC_CI_CLIENTE = "ruc_ci_cliente";
    public static final String TOTAL_SERVICIO_OCASIONAL = "total_servicio_ocasional";
    public static final String LATITUD_ENTRADA = "latitud_entrada";
    public static final String LONGITUD_ENTRADA = "longitud_entrada";
    public static final String LATITUD_SALIDA = "latitud_salida";
    public static final String LONGITUD_SALIDA = "longitud_salida";
    public static final String TIPO_RELEVAMIENTO = "tipo_relevamiento";
    public static final String FECHA_HORA_ENTRADA = "fecha_hora_entrada";
    public static final String FECHA_HORA_SALIDA = "fecha_hora_salida";
    public static final String VERSION = "version";

    /**
     * Returns the field itself, so items added through the returned list show up in this object
     * until cleanAreasDetalles replaces it.
     */
    public ArrayList<Area> getAreasDetalles() {
        return areasDetalles;
    }

    /**
     * Replaces the list with a new empty one instead of clearing it, so a list obtained earlier
     * keeps its old areas and no longer tracks this object.
     */
    public void cleanAreasDetalles(){
        this.areasDetalles = new ArrayList<>();
    }

    public String getDireccion(){
        return this.direccion;
    }

    public String getEstado(){
        return this.estado;
    }

    public String getFechaAsignada(){
        return this.fechaAsignada;
    }

    public String getFechaHoraEntrada() {
        return fechaHoraEntrada;
    }

    public String getFechaHoraSalida() {
        return fechaHoraSalida;
    }

    public String getHoraRelevamiento(){
        return this.horaRelevamiento;
    }

    public String getIdCaso(){
        return this.idCaso;
    }

    public double getLatitudEntrada() {
        return latitudEntrada;
    }

    public double getLatitudSalida() {
        return latitudSalida;
    }

    public double getLongitudEntrada() {
        return longitudEntrada;
    }

    public double getLongitudSalida() {
        return longitudSalida;
    }

    public String getRucCiCliente(){
        return this.rucCiCliente;
    }

    public int getSinId(){ return this.sinId; }

    public int getSincronizado(){
        return this.sincronizado;
    }

    public String getTipoRelevamiento() {
        return tipoRelevamiento;
    }

    public float getTotalServicioOcasional(){
        return this.totalServicioOcasional;
    }

    public int getVersion() {
        return version;
    }

    // Appends the area to the list rather than replacing it
    public void setAreasDetalles(Area areaDetalle) {
        // Nulls and repeated areas are added as given, so calling this twice with the same area
        // leaves two entries.
        areasDetalles.add(areaDetalle);
    }

    public void setDireccion(String direccion){
        this.direccion = direccion;
    }

    public void setEstado(String estado){
        this.estado = estado;
    }

    public void setFechaAsignada(String fechaAsignada){
        this.fechaAsignada = fechaAsignada;
    }

    public void setFechaHoraEntrada(String fechaHoraEntrada) {
        this.fechaHoraEntrada = fechaHoraEntrada;
    }

    public void setFechaHoraSalida(String fechaHoraSalida) {
        this.fechaHoraSalida = fechaHoraSalida;
    }

    public void setHoraRelevamiento(String horaRelevamiento){
        this.horaRelevamiento = horaRelevamiento;
    }

    public void setIdCaso(String idCaso){
        this.idCaso = idCaso;
    }

    public void setLatitudEntrada(double latitudEntrada) {
        this.latitudEntrada = latitudEntrada;
    }

    public void setLatitudSalida(double latitudSalida) {
        this.latitudSalida = latitudSalida;
    }

    public void setLongitudEntrada(double longitudEntrada) {
        this.longitudEntrada = longitudEntrada;
    }

    public void setLongitudSalida(double longitudSalida) {
        this.longitudSalida = longitudSalida;
    }

    public void setRucCiCliente(String rucCiCliente){
        this.rucCiCliente = rucCiCliente;
    }

    public void setSinId(int sin_id){ this.sinId = sin_id; }

    public void setSincronizado(int sincronizado){
        this.sincronizado = sincronizado;
    }

    public void setTipoRelevamiento(String tipoRelevamiento) {
        this.tipoRelevamiento = tipoRelevamiento;
    }

    public void setTotalServicioOcasional(float totalServicioOcasional){
        this.totalServicioOcasional = totalServicioOcasional;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Set here, and afterwards replaced only by a new list, so getAreasDetalles and
     * setAreasDetalles never see null.
     */
    private ArrayList<Area> areasDetalles = new ArrayList<>();
    /**
     * The fields below are package-private, so classes in the models package can read and write
     * them directly, bypassing the setters.
     */
    String idCaso = "";
    String fechaAsignada = "";
    String horaRelevamiento = "";
    String direccion = "";
    String estado = "";
    String rucCiCliente = "";
    float totalServicioOcasional = 0;
    int sinId = 0;
    /**
     * sincronizado is an int flag that stays 0 until setSincronizado changes it; sinId also starts
     * at 0.
     */
    int sincronizado = 0;
    /**
     * Coordinates default to 0, which is also a valid latitude and longitude, so a 0 alone cannot
     * tell an unset point from a real one.
     */
    double latitudEntrada = 0;
    double longitudEntrada = 0;
    double latitudSalida = 0;
    double longitudSalida = 0;
    String fechaHoraEntrada = "";
    String fechaHoraSalida = "";
    /**
     * version starts at 1, while the other numeric fields start at 0.
     */
    int version = 1;
    String tipoRelevamiento = "";
}
