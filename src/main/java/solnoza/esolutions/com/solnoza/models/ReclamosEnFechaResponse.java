/*
 * Maps the claims-on-a-date reply into the exito flag, the errores message list and a
 * DatosReclamosEnFechaResponse object. A missing key leaves its field null, or false for exito.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReclamosEnFechaResponse {

    @SerializedName("datos")
    private DatosReclamosEnFechaResponse datos;

    @SerializedName("errores")
    private ArrayList<String> errores;

    @SerializedName("exito")
    private boolean exito;

    public DatosReclamosEnFechaResponse getDatos() {
        return datos;
    }

    public ArrayList<String> getErrores() {
        return errores;
    }

    public boolean getExito() {
        return exito;
    }
}
