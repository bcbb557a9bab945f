/*
 * Wraps a claim-header reply in the datos/errores/exito shape: exito reports success, errores
 * lists the server's messages, and datos holds the nested payload object, which stays null if its
 * key is absent.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReclamosCabeceraResponse {

    @SerializedName("datos")
    private DatosReclamosCabeceraResponse datos;

    @SerializedName("errores")
    private ArrayList<String> errores;

    @SerializedName("exito")
    private boolean exito;

    public DatosReclamosCabeceraResponse getDatos() {
        return datos;
    }

    public ArrayList<String> getErrores() {
        return errores;
    }

    public boolean getExito() {
        return exito;
    }
}
