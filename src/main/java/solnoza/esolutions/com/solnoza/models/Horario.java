/*
 * Schedule entry for one day with id, day, entry and exit strings, all starting empty and changed
 * only through setters.
 */
package solnoza.esolutions.com.solnoza.models;

import android.util.Log;

public class Horario {

    private String id = "";
    private String dia = "";
    private String entrada = "";
    private String salida = "";
    /**
     * ID_HORARIO is "id_horario" while the field is named id. The other keys match their field
     * names.
     */
    public static final String ID_HORARIO = "id_horario";
    public static final String DIA = "dia";
    public static final String ENTRADA = "entrada";
    public static final String SALIDA = "salida";
    public static final String REGISTROS = "records";

    //GETTERS AND SETTERS
    public String getDia() {
        return dia;
    }
    public String getEntrada() {
        return entrada;
    }
    public String getId() {
        return id;
    }
    public String getSalida() {
        return salida;
    }

    public void setDia(String dia) {
        this.dia = dia;
    }
    public void setEntrada(String entrada) {
        this.entrada = entrada;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setSalida(String salida) {
        this.salida = salida;
    }
    /**
     * Logs the separator and the day only. id, entrada and salida are left out of the output.
     */
    public void print() {
        Log.d("HorarioPrinting", "******************");
        Log.d("Dia", "Dia: " + getDia());
    }
}
