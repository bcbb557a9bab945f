/*
 * Maps a locations reply: datos becomes a list of Ubicacion objects, each pairing a contract with
 * its claims, beside the errores messages and the exito flag read via isExito.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UbicacionesResponse {

    @SerializedName("errores")
    private List<String> errores;

    @SerializedName("datos")
    private ArrayList<Ubicacion> ubicaciones;

    @SerializedName("exito")
    private boolean exito;

    public List<String> getErrores() {
        return errores;
    }

    public ArrayList<Ubicacion> getUbicaciones() {
        return ubicaciones;
    }

    public boolean isExito() {
        return exito;
    }
}
