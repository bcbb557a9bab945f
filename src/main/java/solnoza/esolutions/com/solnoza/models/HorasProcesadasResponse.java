/*
 * Gson envelope for a reply whose "datos" payload is a DatosHorasProcesadasResponse. A missing
 * "exito" key reads as false, and a missing "errores" key reads as null.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HorasProcesadasResponse {

    @SerializedName("datos")
    private DatosHorasProcesadasResponse datos;

    @SerializedName("errores")
    private ArrayList<String> errores;

    @SerializedName("exito")
    private boolean exito;
    public DatosHorasProcesadasResponse getDatos() {
        return datos;
    }
    public ArrayList<String> getErrores() {
        return errores;
    }
    public boolean getExito() {
        return exito;
    }
}
