/*
 * Gson target for an availability reply that carries no data: only the errores list and the exito
 * flag, which is false when the key is absent.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DisponibilidadResponse {

    @SerializedName("errores")
    private List<String> errores;

    @SerializedName("exito")
    private boolean exito;


    public List<String> getErrores() {
        return errores;
    }

    public boolean isExito() {
        return exito;
    }

}
