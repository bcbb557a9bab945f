/*
 * Gson envelope whose "datos" array is read into a list of InfoPerfil records, alongside "errores"
 * and "exito".
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InfoPerfilResponse {

    @SerializedName("datos")
    private ArrayList<InfoPerfil> infoPerfilArrayList;

    @SerializedName("errores")
    private List<String> errores;

    @SerializedName("exito")
    private boolean exito;

    public List<String> getErrores() {
        return errores;
    }

    /**
     * Returns the stored ArrayList itself, typed as List. It is null if the reply had no "datos"
     * key.
     */
    public List<InfoPerfil> getInfoPerfilArrayList() {
        return infoPerfilArrayList;
    }

    public boolean isExito() {
        return exito;
    }
}
