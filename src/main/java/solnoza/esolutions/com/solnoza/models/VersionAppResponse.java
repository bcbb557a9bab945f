package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Esta clase modela los datos de la respuesta obtenida de la consulta que verifica la version
 * appMovil en el que se encuentra el usuario.
 */

public class VersionAppResponse {

    /**
     * Gson fills these fields by name. A missing "exito" leaves false, and a missing "datos" or
     * "errores" leaves null.
     */
    @SerializedName("exito")
    private boolean exito;

    @SerializedName("datos")
    private DatosVersionAppResponse datos;

    @SerializedName("errores")
    private ArrayList<String> errores;

    public DatosVersionAppResponse getDatos() {
        return datos;
    }

    public ArrayList<String> getErrores() {
        return errores;
    }

    public boolean getExito() {
        return exito;
    }

    public void setExito(boolean exito) {
        this.exito = exito;
    }
}
