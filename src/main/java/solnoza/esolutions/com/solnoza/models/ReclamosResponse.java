/*
 * Maps a claims list reply where datos is a JSON array deserialized straight into ReclamoHoras
 * items, beside the errores list and exito flag. The getters return the stored lists themselves.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReclamosResponse {

    @SerializedName("datos")
    ArrayList<ReclamoHoras> reclamos;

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

    public ArrayList<ReclamoHoras> getReclamosArrayList() {
        return reclamos;
    }
}
