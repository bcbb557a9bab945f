/*
 * Holds a salary line read from JSON as a description and an amount kept as text. getMonto parses
 * that text with Double.parseDouble, which throws NumberFormatException on non-numeric text.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;

public class Salario {

    @SerializedName ("descripcion")
    private String descripcion;

    @SerializedName ("monto")
    private String monto;

    public String getDescripcion(){ return this.descripcion; }

    // Formats the amount without decimals; null is returned unchanged
    public String getMonto(){ return this.monto != null ? SolnoZaUtils.doubleToStringNoDecimal(Double.parseDouble(this.monto)) : this.monto; }

}
