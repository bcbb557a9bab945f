/*
 * Gson model for one page of processed hours, with "horas" as an array of HoraProcesada and
 * "total_Paginas" as the page count. If a key is missing, the list stays null and the count stays
 * 0, so a null list and zero pages both mean no data arrived.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DatosHorasProcesadasResponse
{
    @SerializedName("horas")
    private ArrayList<HoraProcesada> horasProcesadasList;

    @SerializedName("total_Paginas")
    private int totalPaginas;

    public ArrayList<HoraProcesada> getHorasProcesadasList()
    {
        return horasProcesadasList;
    }

    public int getTotalPaginas()
    {
        return totalPaginas;
    }

    public void setHorasProcesadasList(ArrayList<HoraProcesada> horasProcesadasList)
    {
        this.horasProcesadasList = horasProcesadasList;
    }

    public void setTotalPaginas(int totalPaginas)
    {
        this.totalPaginas = totalPaginas;
    }
}
