/*
 * Gson envelope whose "datos" list holds ContratosResponse entries, plus "exito" and an "errores"
 * ArrayList. With getters only and no setters, Gson fills the private fields by reflection.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContratosOperatioResponse
{
    @SerializedName("exito")
    private boolean exito;

    @SerializedName("datos")
    private List<ContratosResponse>datos;

    @SerializedName("errores")
    private ArrayList<String>errores;

    public List<ContratosResponse> getDatos()
    {
        return datos;
    }

    public ArrayList<String> getErrores()
    {
        return errores;
    }

    public boolean getExito()
    {
        return exito;
    }
}
