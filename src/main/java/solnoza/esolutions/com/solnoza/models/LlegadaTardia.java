/*
 * Holds one entry made of a date, an assigned time and a marked time as strings, plus an int id.
 * The constants are key names, with REGISTROS naming a "records" key. The strings default to ""
 * and the id to 0, so an unfilled object reads as empty rather than null.
 */
package solnoza.esolutions.com.solnoza.models;

import android.util.Log;

public class LlegadaTardia {
    public static final String REGISTROS = "records";
    public static final String FECHA = "fecha";
    public static final String HORA_ASIGNACION = "hora_asignacion";
    public static final String HORA_MARCACION = "hora_marcacion";
    public static final String ID_LLEGADA_TARDIA = "id_llegada_tardia";

    private String fecha = "";
    private String hora_asignacion = "";
    private String hora_marcacion = "";
    private int idLlegadaTardia = 0;

    public String getFecha() {
        return fecha;
    }

    public String getHoraAsignacion() {
        return hora_asignacion;
    }

    public String getHoraMarcacion() {
        return hora_marcacion;
    }

    public int getIdLlegadaTardia() {
        return idLlegadaTardia;
    }

    /**
     * Logs only the date and the id, with the separator under the tag "AreaPrinting". The two
     * times are not logged.
     */
    public void print() {
        Log.d("AreaPrinting", "******************");
        Log.d("Fecha", "Fecha: " + getFecha());
        Log.d("ID", "ID Llegada Tardía: " + getIdLlegadaTardia());
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setHoraAsignacion(String hora_asignacion) {
        this.hora_asignacion = hora_asignacion;
    }

    public void setHoraMarcacion(String hora_marcacion) {
        this.hora_marcacion = hora_marcacion;
    }

    public void setIdLlegadaTardia(int idLlegadaTardia) {
        this.idLlegadaTardia = idLlegadaTardia;
    }
}
