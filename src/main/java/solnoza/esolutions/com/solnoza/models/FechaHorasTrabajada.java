/*
 * Gson-mapped pair of a date and the hours worked on it, kept as the strings sent under fecha and
 * cantidad_horas. Setters also allow building it by hand.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

public class FechaHorasTrabajada {

    @SerializedName("cantidad_horas")
    private String cantidadHoras;

    @SerializedName("fecha")
    private String fecha;

    public String getCantidadHoras() {
        return cantidadHoras;
    }

    public String getFecha() {
        return fecha;
    }

    public void setCantidadHoras(String cantidadHoras) {
        this.cantidadHoras = cantidadHoras;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

}
