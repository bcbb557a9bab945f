/*
 * Gson envelope wrapping a list of Fiscal entries with the usual errores list and exito flag. The
 * list is null when the reply has no datos key.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FiscalesResponse {

    @SerializedName("datos")
    private ArrayList<Fiscal> datos;

    @SerializedName("errores")
    private ArrayList<String> errores;

    @SerializedName("exito")
    private boolean exito;

    public ArrayList<Fiscal> getDatos() {
        return datos;
    }

    public ArrayList<String> getErrores() {
        return errores;
    }

    public boolean getExito() {
        return exito;
    }
}
