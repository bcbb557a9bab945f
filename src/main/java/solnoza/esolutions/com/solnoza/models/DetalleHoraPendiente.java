/*
 * Read-only record for one pending-hours entry. Gson fills the private fields by reflection under
 * the key in each SerializedName, and the class exposes only getters.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

public class DetalleHoraPendiente {

    @SerializedName("cod_contrato")
    private String codContrato;

    @SerializedName("fecha")
    private String fecha;

    /**
     * The short keys HE and HS map to horaEntrada and horaSalida. Every value, including id, stays
     * the string that was sent.
     */
    @SerializedName("HE")
    private String horaEntrada;

    @SerializedName("HS")
    private String horaSalida;

    @SerializedName("id")
    private String id;

    @SerializedName("motivo")
    private String motivo;

    public String getCodContrato() {
        return codContrato;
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

    public String getId() {
        return id;
    }

    public String getMotivo() {
        return motivo;
    }
}
