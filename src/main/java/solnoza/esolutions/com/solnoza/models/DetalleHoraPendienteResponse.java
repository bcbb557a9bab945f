/*
 * Envelope that Gson builds for a pending-hours reply: the datos list of entries, an errores list
 * and an exito flag.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DetalleHoraPendienteResponse {

    /**
     * Null when the reply has no datos key, because no default list is assigned. setDatos replaces
     * the reference rather than copying it.
     */
    @SerializedName("datos")
    private ArrayList<DetalleHoraPendiente> datos;

    @SerializedName("errores")
    private ArrayList<String> errores;

    @SerializedName("exito")
    private boolean exito;

    public ArrayList<DetalleHoraPendiente> getDatos() {
        return datos;
    }

    public ArrayList<String> getErrores() {
        return errores;
    }

    public boolean getExito() {
        return exito;
    }

    public void setDatos(ArrayList<DetalleHoraPendiente> datos) {
        this.datos = datos;
    }
}
