/*
 * Wraps a service reply as Gson reads it. The payload under "datos" is a single HoraProcesada
 * object, not a list, and it sits beside an error list and a success flag.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HorasProcesadasFechaResponse {

    @SerializedName("datos")
    private HoraProcesada datos;

    @SerializedName("errores")
    private ArrayList<String> errores;

    @SerializedName("exito")
    private boolean exito;

    public HoraProcesada getDatos() {
        return datos;
    }

    public ArrayList<String> getErrores() {
        return errores;
    }

    public boolean getExito() {
        return exito;
    }
}
