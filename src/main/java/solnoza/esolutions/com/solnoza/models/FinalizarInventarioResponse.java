/*
 * Gson envelope for an inventory-finishing reply: a list of plain strings in datos, an errores
 * list and an exito flag. It has getters only, so it is read-only once parsed.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FinalizarInventarioResponse {

    @SerializedName("datos")
    private ArrayList<String> datos;

    @SerializedName("errores")
    private ArrayList<String> errores;

    @SerializedName("exito")
    private boolean exito;

    public ArrayList<String> getDatos() {
        return datos;
    }

    public ArrayList<String> getErrores() {
        return errores;
    }

    public boolean isExito() {
        return exito;
    }
}
