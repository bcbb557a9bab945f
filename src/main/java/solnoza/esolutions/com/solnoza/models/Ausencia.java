/*
 * Mutable absence record holding an int id and three strings for date, start time and end time,
 * each string defaulting to empty. The constants hold key names for those values, and print logs
 * the date and id.
 */
package solnoza.esolutions.com.solnoza.models;

import android.util.Log;

public class Ausencia {

    /**
     * Defaults to 0 until setIdAusencia runs, so 0 cannot be told apart from an unset id.
     */
    private int idAusencia;
    private String fecha="";
    private String horaInicio="";
    private String horaFin="";

    /**
     * Key names for the fields; only REGISTROS, "records", is not tied to a field.
     */
    public static final String REGISTROS="records";
    public static final String ID_AUSENCIA="id_ausencia";
    public static final String FECHA="fecha";
    public static final String HORA_INICIO="hora_inicio";
    public static final String HORA_FIN="hora_fin";

    public String getFecha() {
        return fecha;
    }

    public String getHoraFin() {
        return horaFin;
    }

    public String getHoraInicio() {
        return horaInicio;
    }

    public int getIdAusencia() {
        return idAusencia;
    }

    /**
     * Logs the date and id only; the start and end times are not written.
     */
    public void print(){
        Log.d("AusenciaPrinting","******************");
        Log.d("Fecha", "Fecha: " + getFecha());
        Log.d("ID","ID Ausencia: "+getIdAusencia());
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setHoraFin(String horaFin) {
        this.horaFin = horaFin;
    }

    public void setHoraInicio(String horaInicio) {
        this.horaInicio = horaInicio;
    }

    public void setIdAusencia(int idAusencia) {
        this.idAusencia = idAusencia;
    }

}
