package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Header of the claims for one date. The JSON key Cant_Reclamo is stored in cantidadHoras.
 */
public class ReclamoCabecera {

    @SerializedName("Fecha")
    private String fecha;

    @SerializedName("Cant_Reclamo")
    private String cantidadHoras;

    /**
     * Starts empty, so a new instance, or JSON without "horarios", gives a list rather than null.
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
