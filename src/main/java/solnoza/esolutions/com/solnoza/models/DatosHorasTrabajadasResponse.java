/*
 * Gson model for one page of worked hours, with "horas" as a list of FechaHorasTrabajada and a
 * "total_Paginas" count. Getters only, so Gson fills the fields by reflection.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DatosHorasTrabajadasResponse
{
    @SerializedName("horas")
    private ArrayList<FechaHorasTrabajada> horasTrabajadaArrayList;

    @SerializedName("total_Paginas")
    private int totalPaginas;

    public ArrayList<FechaHorasTrabajada> getHorasTrabajadaArrayList()
    {
        return horasTrabajadaArrayList;
    }

    public int getTotalPaginas()
    {
        return totalPaginas;
    }
}
