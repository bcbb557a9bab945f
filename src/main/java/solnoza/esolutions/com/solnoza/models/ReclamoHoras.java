/*
 * Holds one dated claim summary that Gson fills from JSON: the date, the count from "Cant_Reclamo"
 * kept as raw text, and the processed schedules nested under "horarios". Setters let code build or
 * change the same object.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

/**
 * Carries one hours claim as parsed from JSON by Gson, with every value, dates and times included,
 * kept as the raw string the server sent. There are no setters, so only Gson's reflection fills
 * the private fields, and the getters return them unchanged.
 */
public class ReclamoHoras {

    @SerializedName("Fecha")
    private String fecha;

    @SerializedName("Tipo")
    private String tipo;

    @SerializedName("Estado")
    private String estado;

    @SerializedName("CodContrato")
    private String codContrato;

    @SerializedName("Contrato")
    private String contrato;

    @SerializedName("motivo")
    private String motivo;

    /**
     * HE and HS hold one entry and exit pair, while HE_Nueva and HS_Nueva below carry a second
     * pair, so both can be read from the same object.
     */
    @SerializedName("HE")
    private String horaEntrada;

    @SerializedName("HS")
    private String horaSalida;

    @SerializedName("Reclamo")
    private String reclamo;

    @SerializedName("Cedula")
    private String cedula;

    @SerializedName("HE_Nueva")
    private String horaEntradaNueva;

    @SerializedName("HS_Nueva")
    private String horaSalidaNueva;

    public String getFecha() {
        return fecha;
    }

    public String getTipo() {
        return tipo;
    }

    public String getEstado() {
        return estado;
    }

    public String getCodContrato() {
        return codContrato;
    }

    public String getContrato() {
        return contrato;
    }

    public String getMotivo() {
        return motivo;
    }

    public String getHoraEntrada() {
        return horaEntrada;
    }

    public String getHoraSalida() {
        return horaSalida;
    }

    public String getReclamo() {
        return reclamo;
    }

    public String getCedula() {
        return cedula;
    }

    public String getHoraEntradaNueva() {
        return horaEntradaNueva;
    }

    public String getHoraSalidaNueva() {
        return horaSalidaNueva;
    }
}
