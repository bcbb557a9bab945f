/*
 * Maps a location-registration reply whose datos is a plain array of strings, beside errores and
 * the exito flag read through isExito. The field is an ArrayList, but the getter returns it typed
 * as List.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RegistroUbicacionResponse {

    @SerializedName("datos")
    private ArrayList<String> datosResponse;

    @SerializedName("errores")
    private List<String> errores;

    @SerializedName("exito")
    private boolean exito;

    public List<String> getDatosResponse() {
        return datosResponse;
    }

    public List<String> getErrores() {
        return errores;
    }

    public boolean isExito() {
        return exito;
    }
}
