/*
 * Holds a contract's fiscal name, code and place name from JSON. toString returns only the place
 * name, so anything that renders the object as text, such as an ArrayAdapter, shows that name.
 */
package solnoza.esolutions.com.solnoza.models;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class UbicacionContrato {
    @SerializedName("nombre_fiscal")
    private String nombreFiscal;

    @SerializedName("cod_contrato")
    private String codContrato;

    @SerializedName("nombre_lugar")
    private String nombreLugar;

    public String getCodContrato() {
        return codContrato;
    }

    public String getNombreFiscal() {
        return nombreFiscal;
    }

    public String getNombreLugar() {
        return nombreLugar;
    }

    @NonNull
    @Override
    public String toString() {
        return nombreLugar;
    }
}
