/*
 * Read-only pair of an hour count and its type, mapped from cant_horas and the capitalised key
 * Tipo.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

public class HoraSalarial {

    @SerializedName("cant_horas")
    private String cantidadHoras;

    @SerializedName("Tipo")
    private String tipo;

    public String getCantidadHoras() {
        return cantidadHoras;
    }

    public String getTipo() {
        return tipo;
    }
}
