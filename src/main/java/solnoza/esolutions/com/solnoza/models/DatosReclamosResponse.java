/*
 * Gson model for one page of claims: a "reclamos" list of ReclamoHoras plus a "total_Paginas"
 * count, which stays 0 if absent.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DatosReclamosResponse
{
    @SerializedName("reclamos")
    private ArrayList<ReclamoHoras> reclamosArrayList;

    @SerializedName("total_Paginas")
    private int totalPaginas;

    public ArrayList<ReclamoHoras> getReclamosArrayList()
    {
        return reclamosArrayList;
    }

    public int getTotalPaginas()
    {
        return totalPaginas;
    }
}
