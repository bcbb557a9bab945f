/*
 * Reply envelope with the string lists datos and errores and an exito flag. Unlike the read-only
 * envelopes it has setters, so an instance can also be filled by code.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuardarReclamoResponse {

    @SerializedName("datos")
    private List<String> datos;

    @SerializedName("errores")
    private List<String> errores;

    @SerializedName("exito")
    private boolean exito;

    public List<String> getDatos() {
        return datos;
    }

    public List<String> getErrores() {
        return errores;
    }

    public boolean isExito() {
        return exito;
    }

    /**
     * Each setter stores the given list reference as is.
     */
    public void setDatos(List<String> datos) {
        this.datos = datos;
    }

    public void setErrores(List<String> errores) {
        this.errores = errores;
    }

    public void setExito(boolean exito) {
        this.exito = exito;
    }
}
