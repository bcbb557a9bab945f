/*
 * Holds one record of description, contract, date and category strings, all starting as "", and an
 * int case number starting at 0. The constants give a key name for each field.
 */
package solnoza.esolutions.com.solnoza.models;

import android.util.Log;

public class Reclamo {
    public static final String DESCRIPCION = "descripcion";
    public static final String CONTRATO = "contrato";
    public static final String FECHA = "fecha";
    public static final String NRO_CASO = "nro_caso";
    public static final String CATEGORIA = "categoria";
    private String descripcion = "";
    private String contrato = "";
    private String fecha = "";
    /**
     * The field name differs from its accessors, getNroCaso and setNroCaso. The NRO_CASO constant
     * matches the field name.
     */
    private int nro_caso = 0;
    private String categoria = "";


    public String getCategoria() {
        return categoria;
    }

    public String getContrato() {
        return contrato;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getFecha() {
        return fecha;
    }

    public int getNroCaso() {
        return nro_caso;
    }

    /**
     * Logs a separator line and then only the description. The other fields are left out.
     */
    public void print() {
        Log.d("ReclamosPrinting", "******************");
        Log.d("Reclamos", "Reclamos: " + getDescripcion());
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public void setContrato(String contrato) {
        this.contrato = contrato;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setNroCaso(int nro_caso) {
        this.nro_caso = nro_caso;
    }
}
