/*
 * Holds one month's receipt as read by Gson: a month label, gross, deduction and net amounts as
 * strings, and lists of HoraSalarial and Salario entries. The three amount getters reformat on
 * each read through SolnoZaUtils.doubleToStringNoDecimal. The month and both lists are returned as
 * parsed.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;

import java.util.ArrayList;

public class ReciboSalarial {

    @SerializedName("mes")
    private String mes;

    @SerializedName("bruto")
    private String bruto;

    @SerializedName("deduccion")
    private String deduccion;

    @SerializedName("neto")
    private String neto;

    @SerializedName("horas")
    private ArrayList<HoraSalarial> horaSalarialArrayList;

    @SerializedName("salario_det")
    private ArrayList<Salario> salarioArrayList;

    /**
     * A non-empty value is parsed and passed through SolnoZaUtils.doubleToStringNoDecimal on every
     * call. Non-numeric text throws NumberFormatException, while null or "" is returned unchanged.
     */
    public String getBruto() {
        if (bruto != null && !bruto.equals(""))
            return SolnoZaUtils.doubleToStringNoDecimal(Double.parseDouble(bruto));
        return bruto;
    }

    /**
     * Follows the same rule as getBruto: a value such as "1500.75" is parsed to a double and
     * reformatted on each call, while null or "" comes back as is.
     */
    public String getDeduccion() {
        if (deduccion != null && !deduccion.equals(""))
            return SolnoZaUtils.doubleToStringNoDecimal(Double.parseDouble(deduccion));
        return deduccion;
    }

    public ArrayList<HoraSalarial> getHoraSalarialArrayList() {
        return horaSalarialArrayList;
    }

    public String getMes() {
        return mes;
    }

    /**
     * Follows the same path. The stored string is never replaced, so each call redoes the parse.
     */
    public String getNeto() {
        if (neto != null && !neto.equals(""))
            return SolnoZaUtils.doubleToStringNoDecimal(Double.parseDouble(neto));
        return neto;
    }

    public ArrayList<Salario> getSalarioArrayList() {
        return salarioArrayList;
    }
}
