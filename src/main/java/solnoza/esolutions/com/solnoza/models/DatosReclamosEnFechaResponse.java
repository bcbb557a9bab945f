/*
 * Gson model whose "reclamos" key is read as a list of ReclamoHoras, with no page count.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DatosReclamosEnFechaResponse
{
    @SerializedName("reclamos")
    private ArrayList<ReclamoHoras> reclamosArrayList;

    public ArrayList<ReclamoHoras> getReclamosArrayList()
    {
        return reclamosArrayList;
    }
}
