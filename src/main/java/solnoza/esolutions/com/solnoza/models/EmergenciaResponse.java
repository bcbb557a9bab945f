/*
 * Gson target for an emergency reply with only an errores list and an exito flag. errores is null
 * when the reply omits it.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmergenciaResponse {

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
