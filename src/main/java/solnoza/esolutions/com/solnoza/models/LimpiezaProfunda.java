/*
 * Holds one task record as plain strings: task, contract, area, frequency, last-done date and due
 * date, plus an id. The public constants give a key name for each field. Every field except id
 * starts as "", so its getter returns empty text rather than null until a setter runs.
 */
package solnoza.esolutions.com.solnoza.models;

import android.util.Log;

public class LimpiezaProfunda {
    public static final String ID = "id";
    public static final String TAREA = "tarea";
    public static final String CONTRATO = "contrato";
    public static final String FECHA_ULTIMA_REALIZACION = "fecha_ultima_realizacion";
    public static final String FRECUENCIA = "frecuencia";
    public static final String FECHA_VENCIMIENTO = "fecha_vencimiento";
    public static final String AREA = "area";

    /**
     * This is the only field without an initializer, so it stays null until setId is called.
     */
    private String id;

    private String tarea = "";
    private String contrato = "";
    private String fecha_ultima_realizacion = "";
    private String fecha_vencimiento = "";
    private String frecuencia = "";
    private String area = "";

    public String getArea() {
        return area;
    }

    public String getContrato() {
        return contrato;
    }

    /**
     * getFechaUltimaRealizacion and getFecha_ultima_realizacion read the same field, as do the two
     * due-date getters, so either name returns the same value.
     */
    public String getFechaUltimaRealizacion() {
        return fecha_ultima_realizacion;
    }

    public String getFechaVencimiento() {
        return fecha_vencimiento;
    }

    public String getFecha_ultima_realizacion() {
        return fecha_ultima_realizacion;
    }

    public String getFecha_vencimiento() {
        return fecha_vencimiento;
    }

    public String getFrecuencia() {
        return frecuencia;
    }

    public String getTarea() {
        return tarea;
    }

    /**
     * Logs a separator line and then only the last-done date, under the tag "Limmpieza".
     */
    public void print() {
        Log.d("LimpiezaPrinting", "******************");
        Log.d("Limmpieza", "Limpieza: " + getFechaUltimaRealizacion());
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setContrato(String contrato) {
        this.contrato = contrato;
    }

    public void setFechaUltimaRealizacion(String fecha_ultima_realizacion) {
        this.fecha_ultima_realizacion = fecha_ultima_realizacion;
    }

    public void setFechaVencimiento(String fecha_vencimiento) {
        this.fecha_vencimiento = fecha_vencimiento;
    }

    /**
     * Writes the same field as setFechaUltimaRealizacion, so whichever of the two setters runs
     * last decides the stored value.
     */
    public void setFecha_ultima_realizacion(String fecha_ultima_realizacion) {
        this.fecha_ultima_realizacion = fecha_ultima_realizacion;
    }

    public void setFecha_vencimiento(String fecha_vencimiento) {
        this.fecha_vencimiento = fecha_vencimiento;
    }

    public void setFrecuencia(String frecuencia) {
        this.frecuencia = frecuencia;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTarea(String tarea) {
        this.tarea = tarea;
    }
}
