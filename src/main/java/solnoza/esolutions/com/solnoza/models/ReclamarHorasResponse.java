/*
 * Gson envelope whose "datos" is a list of strings rather than objects, beside "errores" and
 * "exito".
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReclamarHorasResponse {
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
     * The setters let code fill or change every field after parsing, so a reply can also be built
     * by hand.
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
