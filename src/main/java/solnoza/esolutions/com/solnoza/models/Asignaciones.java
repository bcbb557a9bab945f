/*
 * Gson-mapped model of one dated assignment: a date, a count of hours and a list of schedule
 * entries. The count stays a string, so any numeric use must parse it elsewhere.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Asignaciones
{
    @SerializedName("fecha")
    private String fecha;

    @SerializedName("cantidad_horas")
    private String cantidadHoras;

    /**
     * Starts as an empty list so a fresh instance has no null list; setHorariosAsignados swaps in
     * the given reference as is, null included.
     */
    @SerializedName("horarios")
    private ArrayList<HorarioAsignacion>horariosAsignados=new ArrayList<>();

    public String getCantidadHoras()
    {
        return cantidadHoras;
    }

    public String getFecha()
    {
        return fecha;
    }

    public ArrayList<HorarioAsignacion> getHorariosAsignados()
    {
        return horariosAsignados;
    }

    public void setCantidadHoras(String cantidadHoras)
    {
        this.cantidadHoras = cantidadHoras;
    }

    public void setFecha(String fecha)
    {
        this.fecha = fecha;
    }

    public void setHorariosAsignados(ArrayList<HorarioAsignacion> horariosAsignados)
    {
        this.horariosAsignados = horariosAsignados;
    }
}
