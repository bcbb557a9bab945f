/*
 * Holds one reason entry as an int id and a text, which default to 0 and "". The constants name
 * their keys, plus a "records" key.
 */
package solnoza.esolutions.com.solnoza.models;

import android.util.Log;

public class MotivoAusencia {
    public static final String REGISTROS = "records";
    public static final String MOTIVO = "motivo";
    public static final String ID = "id_motivo";
    private int id = 0;
    private String motivo = "";

    public int getId() {
        return id;
    }

    public String getMotivo() {
        return motivo;
    }

    public void print() {
        Log.d("Motivo Ausencia", "******************");
        Log.d("Motivo", "ID: " + getId());
        Log.d("Motivo", "Motivo: " + getMotivo());
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    /**
     * Returns only the reason text, so anything that renders the object through toString shows
     * just that text.
     */
    @Override
    public String toString() {
        return getMotivo();
    }
}
