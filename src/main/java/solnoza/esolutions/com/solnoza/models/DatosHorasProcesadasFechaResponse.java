/*
 * Gson model pairing a single HoraProcesada object under "horas" with a "total_Paginas" count.
 * DatosHorasProcesadasResponse reads the same "horas" key as an array, so pick the class that
 * matches the reply, because Gson raises a parse error when a JSON object and an array are
 * swapped.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

public class DatosHorasProcesadasFechaResponse
{
    @SerializedName("horas")
    private HoraProcesada horaProcesada;

    /**
     * The key's capital P must match the reply exactly, since Gson compares names with case; a
     * mismatch leaves the count at 0.
     */
    @SerializedName("total_Paginas")
    private int totalPaginas;

    public HoraProcesada getHoraProcesada()
    {
        return horaProcesada;
    }

    public int getTotalPaginas()
    {
        return totalPaginas;
    }

    public void setHoraProcesada(HoraProcesada horaProcesada)
    {
        this.horaProcesada = horaProcesada;
    }

    public void setTotalPaginas(int totalPaginas)
    {
        this.totalPaginas = totalPaginas;
    }
}
