/*
 * Gson envelope for a reply whose "datos" payload is a DatosHorasTrabajadasResponse, carried with
 * error messages and a success flag.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HorasTrabajadasResponse {

    @SerializedName("datos")
    private DatosHorasTrabajadasResponse datos;

    @SerializedName("errores")
    private ArrayList<String> errores;

    @SerializedName("exito")
    private boolean exito;
    public DatosHorasTrabajadasResponse getDatos() {
        return datos;
    }
    public ArrayList<String> getErrores() {
        return errores;
    }
    public boolean getExito() {
        return exito;
    }

    /**
     * These setters let code build or overwrite a reply locally, for example marking it failed
     * with its own error list. datos has no setter.
     */
    public void setErrores(ArrayList<String> errores) {
        this.errores = errores;
    }

    public void setExito(boolean exito) {
        this.exito = exito;
    }
}
