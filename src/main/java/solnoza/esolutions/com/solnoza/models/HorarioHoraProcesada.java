/*
 * Holds one schedule entry that Gson deserializes, with each field bound to the JSON key named in
 * its @SerializedName annotation. The getters and setters only read and write the fields. No value
 * is parsed or checked, so hour counts and times stay as the strings received.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

public class HorarioHoraProcesada {

    @SerializedName("cantidad_horas")
    private String cantidadHoras;

    @SerializedName("hora_desde")
    private String horaDesde;

    @SerializedName("hora_hasta")
    private String horaHasta;

    @SerializedName("id")
    private String id;

    /**
     * Gson reads this key as a JSON number. A missing key leaves it 0, while the string fields
     * stay null.
     */
    @SerializedName("id_asignacion")
    private int idAsignacion;

    @SerializedName("nombre_lugar")
    private String nombreLugar;


    /**
     * Gson matches keys case-sensitively, so the reply must spell this key with the capital letter
     * exactly as written.
     */
    @SerializedName("Ubicacion")
    private String ubicacion;

    public String getCantidadHoras() {
        return cantidadHoras;
    }

    public String getHoraDesde() {
        return horaDesde;
    }

    public String getHoraHasta() {
        return horaHasta;
    }

    public String getId() {
        return id;
    }

    public int getIdAsignacion() {
        return idAsignacion;
    }

    public String getNombreLugar() {
        return nombreLugar;
    }

    public String getUbicacion() {
        return ubicacion;
    }

    public void setCantidadHoras(String cantidadHoras) {
        this.cantidadHoras = cantidadHoras;
    }

    public void setHoraDesde(String horaDesde) {
        this.horaDesde = horaDesde;
    }

    public void setHoraHasta(String horaHasta) {
        this.horaHasta = horaHasta;
    }

    public void setIdAsignacion(int idAsignacion) {
        this.idAsignacion = idAsignacion;
    }

    public void setNombreLugar(String nombreLugar) {
        this.nombreLugar = nombreLugar;
    }

    public void setUbicacion(String ubicacion) {
        this.ubicacion = ubicacion;
    }
}
