/*
 * Gson envelope whose "datos" key holds one FechaHorasTrabajada object rather than a list, beside
 * the "errores" messages and the "exito" flag.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HorasTrabajadaFechaResponse {

    @SerializedName("datos")
    private FechaHorasTrabajada datos;

    @SerializedName("errores")
    private ArrayList<String> errores;

    @SerializedName("exito")
    private boolean exito;

    public FechaHorasTrabajada getDatos() {
        return datos;
    }

    public ArrayList<String> getErrores() {
        return errores;
    }

    public boolean getExito() {
        return exito;
    }
}
