/*
 * Gson model for one page of claim headers, with "reclamos" as a list of ReclamoCabecera and a
 * "total_Paginas" count. Only the page count has a setter; the list is set only by Gson.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DatosReclamosCabeceraResponse
{
    @SerializedName("reclamos")
    private ArrayList<ReclamoCabecera> reclamoCabeceraArrayList;

    @SerializedName("total_Paginas")
    private int totalPaginas;

    public ArrayList<ReclamoCabecera> getReclamoCabeceraArrayList()
    {
        return reclamoCabeceraArrayList;
    }

    public int getTotalPaginas()
    {
        return totalPaginas;
    }

    public void setTotalPaginas(int totalPaginas)
    {
        this.totalPaginas = totalPaginas;
    }
}
