package solnoza.esolutions.com.solnoza.json;

import org.json.JSONObject;

/**
 * Reads the envelope {exito, datos, errores} every web service answers with.
 */
public class Parser {

    /**
     * @param respuesta la respuesta del servidor; puede ser null si la peticion fallo.
     * @return el valor de "exito"; false si la respuesta es null o no lo trae.
     */
    public static boolean parseSuccessJSON(JSONObject respuesta) {
        return respuesta != null && respuesta.optBoolean("exito", false);
    }
}
