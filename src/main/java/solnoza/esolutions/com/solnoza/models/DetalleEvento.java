/*
 * Holds one event detail (name, description, start and end time, and event id), filled through
 * setters and written to the debug log by print. Nombre and descripcion start as empty strings,
 * but the two times stay null until set, so print shows "null" for unset times.
 */
package solnoza.esolutions.com.solnoza.models;

import android.util.Log;

public class DetalleEvento {

    private String nombre = "";
    private String descripcion = "";
    private String hora_inicio;
    private String hora_fin;
    private int evento_id;
    /**
     * String keys that match each field, plus REGISTROS for the "records" key.
     */
    public static final String EVENTO_ID = "evento_id";
    public static final String NOMBRE = "nombre";
    public static final String DESCRIPCION = "descripcion";
    public static final String HORA_INICIO = "hora_inicio";
    public static final String HORA_FIN = "hora_fin";
    public static final String REGISTROS = "records";

    //GETTERS AND SETTERS
    public String getDescripcion() {
        return descripcion;
    }

    public int getEventoId() {
        return evento_id;
    }

    public String getHoraFin() {
        return hora_fin;
    }

    public String getHoraInicio() {
        return hora_inicio;
    }

    public String getNombre() {
        return nombre;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setEventoId(int evento_id) {
        this.evento_id = evento_id;
    }

    public void setHoraFin(String hora_fin) {
        this.hora_fin = hora_fin;
    }

    public void setHoraInicio(String hora_inicio) {
        this.hora_inicio = hora_inicio;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    /**
     * Logs a separator and then one Log.d call per field, each under its own tag so each field can
     * be filtered separately in logcat. evento_id shows 0 when it was never set.
     */
    public void print() {
        Log.d("DetalleEventoPrinting", "******************");
        Log.d("Evento ID", "Evento ID: " + getEventoId());
        Log.d("Nombre", "Nombre: " + getNombre());
        Log.d("Descripcion", "Descripcion: " + getDescripcion());
        Log.d("Hora Inicio", "Hora Inicio: " + getHoraInicio());
        Log.d("Hora Fin", "Hora Fin: " + getHoraFin());
    }
}
