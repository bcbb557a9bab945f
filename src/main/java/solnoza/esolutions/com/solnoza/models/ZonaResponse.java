package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Esta clase modela los datos de la respuesta obtenida de la consulta a las zonas.
 */
public class ZonaResponse {

    @SerializedName("exito")
    private boolean exito;

    /**
     * The JSON key "datos" maps to this list, which stays null when the reply omits the key.
     */
    @SerializedName("datos")
    private List<Zona> datosZonas;

    @SerializedName("errores")
    private List<String> errores;

    public List<Zona> getDatosZonas() {
        return datosZonas;
    }

    public List<String> getErrores() {
        return errores;
    }

    public boolean isExito() {
        return exito;
    }

}
