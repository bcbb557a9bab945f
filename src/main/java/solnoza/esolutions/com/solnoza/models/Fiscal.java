/*
 * One fiscal entry parsed by Gson from cod_fiscal and nombre_fiscal.
 */
package solnoza.esolutions.com.solnoza.models;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class Fiscal {

    @SerializedName("cod_fiscal")
    private String codFiscal;

    @SerializedName("nombre_fiscal")
    private String nombreFiscal;

    public String getCodFiscal() {
        return codFiscal;
    }

    public String getNombreFiscal() {
        return nombreFiscal;
    }

    /**
     * Returns only the name, so any display that relies on toString shows nombreFiscal and not
     * codFiscal.
     */
    @NonNull
    @Override
    public String toString() {
        return nombreFiscal;
    }

}
