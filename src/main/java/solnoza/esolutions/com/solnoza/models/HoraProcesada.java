/*
 * Processed hours for one date: the date, the total as a string under the key cantidad, and the
 * list of time slots under horarios. Gson or the setters fill these fields.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

//Objecto para las horas procesadas de cada fecha
public class HoraProcesada {

    @SerializedName("fecha")
    private String fecha;

    @SerializedName("cantidad")
    private String cantidadHoras;
    
    /**
     * Starts as an empty list, so when Gson builds the object and the reply has no horarios key,
     * the getter returns an empty list rather than null.
     */
    @SerializedName("horarios")
    private ArrayList<HorarioHoraProcesada> horarioHoraProcesadas = new ArrayList<>();

    public String getCantidadHoras() {
        return cantidadHoras;
    }

    public String getFecha() {
        return fecha;
    }

    public ArrayList<HorarioHoraProcesada> getHorarioHoraProcesadas() {
        return horarioHoraProcesadas;
    }

    public void setCantidadHoras(String cantidadHoras) {
        this.cantidadHoras = cantidadHoras;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setHorarioHoraProcesadas(ArrayList<HorarioHoraProcesada> horarioHoraProcesadas) {
        this.horarioHoraProcesadas = horarioHoraProcesadas;
    }
}
