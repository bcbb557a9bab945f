/*
 * Gson envelope whose "datos" array becomes a list of ReciboSalarial, next to "errores" and
 * "exito".
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RecibosSalarialesResponse {
    /**
     * This field is package-private, unlike the other two, so classes in this package can reach it
     * without the getter.
     */
    @SerializedName("datos")
    ArrayList<ReciboSalarial> reciboSalarialArrayList;
    @SerializedName("errores")
    private ArrayList<String> errores;
    @SerializedName("exito")
    private boolean exito;
    public ArrayList<String> getErrores() {
        return errores;
    }
    public boolean getExito() {
        return exito;
    }

    public ArrayList<ReciboSalarial> getReciboSalarialArrayList() {
        return reciboSalarialArrayList;
    }
}
