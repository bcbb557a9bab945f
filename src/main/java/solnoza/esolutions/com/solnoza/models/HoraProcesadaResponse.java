/*
 * Gson envelope holding a list of HoraProcesada entries together with errores and exito. Setters
 * let code replace each part.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HoraProcesadaResponse {

    /**
     * The JSON key is datos although the field is named horasProcesadas. There is no default list,
     * so it is null when the key is missing.
     */
    @SerializedName("datos")
    private List<HoraProcesada> horasProcesadas;

    @SerializedName("errores")
    private List<String> errores;

    @SerializedName("exito")
    private boolean exito;

    public List<String> getErrores() {
        return errores;
    }

    public boolean getExito() {
        return exito;
    }

    public List<HoraProcesada> getHorasProcesadas() {
        return horasProcesadas;
    }

    public void setErrores(List<String> errores) {
        this.errores = errores;
    }

    public void setExito(boolean exito) {
        this.exito = exito;
    }

    public void setHorasProcesadas(List<HoraProcesada> horasProcesadas) {
        this.horasProcesadas = horasProcesadas;
    }
}
