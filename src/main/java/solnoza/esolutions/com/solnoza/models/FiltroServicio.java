/*
 * Service filter entry with its own id, a filtroId and a name, set through setters and logged by
 * print.
 */
package solnoza.esolutions.com.solnoza.models;

import android.util.Log;

public class FiltroServicio {

    public static final String ID = "id";
    public static final String FILTRO_ID = "filtro_id";
    public  static final String NOMBRE = "nombre";
    public static final String REGISTROS = "records";

    /**
     * id and filtroId are distinct ints, both 0 until set. nombre starts empty.
     */
    private int id;
    private int filtroId;
    private String nombre = "";

    //GETTERS AND SETTERS
    public int getFiltroId() {
        return filtroId;
    }

    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setFiltroId(int filtroId) {
        this.filtroId = filtroId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    /**
     * Logs filtroId, not id, under the tag "Filtro ID", followed by the name.
     */
    public void print() {
        Log.d("Filtro Printing", "******************");
        Log.d("Filtro ID", "Servicio ID: " + getFiltroId());
        Log.d("Nombre", "Nombre: " + getNombre());
    }
}
