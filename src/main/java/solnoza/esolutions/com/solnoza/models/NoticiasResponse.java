/*
 * Gson envelope binding "datos" to a list of Noticias, with "errores" and "exito". It declares no
 * accessors, and Gson fills the private fields by reflection.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticiasResponse {
    @SerializedName("datos")
    private List<Noticias> datos;

    @SerializedName("errores")
    private List<String> errores;

    @SerializedName("exito")
    private boolean exito;
}
