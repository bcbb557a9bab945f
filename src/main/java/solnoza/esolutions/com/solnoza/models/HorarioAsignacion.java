/*
 * Assignment time slot parsed by Gson: an int id, a place name, from and to times, and an hour
 * count. Setters allow building or changing it in code.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

public class HorarioAsignacion {

    /**
     * Parsed as an int, unlike the string fields, and left at 0 when the key is absent.
     */
    @SerializedName("id_asignacion")
    private int idAsignacion;

    @SerializedName("nombre_lugar")
    private String nombreLugar;

    @SerializedName("hora_desde")
    private String horaDesde;

    @SerializedName("hora_hasta")
    private String horaHasta;

    /**
     * Mapped from cantidad_horas and kept as the string sent, so the caller must parse it before
     * doing any arithmetic.
     */
    @SerializedName("cantidad_horas")
    private String horasAsignadas;

    public String getHoraDesde() {
        return horaDesde;
    }

    public String getHoraHasta() {
        return horaHasta;
    }

    public String getHorasAsignadas() {
        return horasAsignadas;
    }

    public int getIdAsignacion() {
        return idAsignacion;
    }

    public String getNombreLugar() {
        return nombreLugar;
    }

    public void setHoraDesde(String horaDesde) {
        this.horaDesde = horaDesde;
    }

    public void setHoraHasta(String horaHasta) {
        this.horaHasta = horaHasta;
    }

    public void setHorasAsignadas(String horasAsignadas) {
        this.horasAsignadas = horasAsignadas;
    }

    public void setIdAsignacion(int idAsignacion) {
        this.idAsignacion = idAsignacion;
    }

    public void setNombreLugar(String nombreLugar) {
        this.nombreLugar = nombreLugar;
    }
}
