/*
 * Maps a reply listing Telefono records under datos, with the server's errores messages and an
 * exito flag. Only getters exist, so the values come from Gson alone.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TelefonosResponse {

    @SerializedName("datos")
    private List<Telefono> datosTelefonos;

    @SerializedName("errores")
    private List<String> errores;

    @SerializedName("exito")
    private boolean exito;

    public List<Telefono> getDatosTelefonos() {
        return datosTelefonos;
    }

    public List<String> getErrores() {
        return errores;
    }

    public boolean isExito() {
        return exito;
    }
}
