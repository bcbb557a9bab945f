/*
 * Maps a reply listing Relacion records under datos, with the errores messages and the exito flag.
 * All three are read-only and filled by Gson, and exito is false whenever its key is missing.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelacionResponse {

    @SerializedName("datos")
    private List<Relacion> datosRelaciones;

    @SerializedName("errores")
    private List<String> errores;

    @SerializedName("exito")
    private boolean exito;

    public List<Relacion> getDatosRelaciones() {
        return datosRelaciones;
    }

    public List<String> getErrores() {
        return errores;
    }

    public boolean isExito() {
        return exito;
    }
}
