/*
 * Holds a survey's contract text and two integer ids, filled through setters rather than by Gson,
 * with public key strings whose values equal the field names.
 */
package solnoza.esolutions.com.solnoza.models;

import android.util.Log;

public class RelevamientoFiscalizacion {

    public static final String CONTRATO = "contrato";
    public static final String ID_RELEVAMIENTO = "id_relevamiento";
    public static final String ID_CLIENTE = "id_cliente";

    /**
     * The ids start at 0 and the contract at an empty string, so an unfilled object never returns
     * null.
     */
    private int id_relevamiento = 0;
    private int id_cliente = 0;
    private String contrato = "";

    public String getContrato(){ return this.contrato; }
    public int getIdCliente(){ return this.id_cliente; }
    public int getIdRelevamiento(){ return this.id_relevamiento; }

    /**
     * Writes a separator under the ClientePrinting tag, then each id under its own tag, to the
     * Android debug log.
     */
    public void print() {
        String TAG = "ClientePrinting";
        Log.d(TAG, "******************");
        Log.d("ID RELEVAMIENTO","ID RELEVAMIENTO: " + getIdRelevamiento());
        Log.d("ID Cliente","ID cliente: " + getIdCliente());
    }

    public void setContrato(String contrato){ this.contrato = contrato; }
    public void setIdCliente(int id_cliente) { this.id_cliente = id_cliente; }
    public void setIdRelevamiento(int id_relevamiento) { this.id_relevamiento = id_relevamiento; }

}
