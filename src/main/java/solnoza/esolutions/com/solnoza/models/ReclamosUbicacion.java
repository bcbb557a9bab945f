/*
 * Describes one claim tied to a location, with date, name, cedula, entry and exit times, claim
 * text and id, all strings that only Gson fills. Its keys are lowercase, unlike "Fecha" and
 * "Reclamo" in ReclamoHoras, and Gson matches keys case-sensitively.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

public class ReclamosUbicacion {

    @SerializedName("fecha")
    private String fecha;

    @SerializedName("nombre")
    private String nombre;

    @SerializedName("cedula")
    private String cedula;

    @SerializedName("HE")
    private String horaEntrada;

    @SerializedName("HS")
    private String horaSalida;

    @SerializedName("reclamo")
    private String reclamo;

    @SerializedName("id_reclamo")
    private String idReclamo;

    public String getCedula() {
        return cedula;
    }

    public String getFecha() {
        return fecha;
    }

    public String getHoraEntrada() {
        return horaEntrada;
    }

    public String getHoraSalida() {
        return horaSalida;
    }

    public String getIdReclamo() {
        return idReclamo;
    }

    public String getNombre() {
        return nombre;
    }

    public String getReclamo() {
        return reclamo;
    }
}
