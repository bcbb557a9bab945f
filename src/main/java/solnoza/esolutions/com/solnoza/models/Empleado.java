/*
 * Employee record holding identity strings plus four lists (schedules, absences, late arrivals and
 * sanctions) that start empty. The list setters swap in the caller's list by reference. Sanctions
 * are instead merged per category and evaluation through setSancionesEvaluacionPersonal. The
 * getters return the live lists, so a caller's changes appear in this object and in print.
 */
package solnoza.esolutions.com.solnoza.models;

import android.util.Log;

import solnoza.esolutions.com.solnoza.login.Show;

import java.util.ArrayList;
import java.util.Iterator;

public class Empleado {

    private String nombre = "";
    private String apellido = "";
    private String antiguedad = "";
    private String nro_legajo = "";
    private String cedula = "";
    private String contrato = "";
    /**
     * Each list starts empty, so print and callers can iterate without a null check. A setter
     * given null removes that guarantee.
     */
    private ArrayList<Horario> horarios = new ArrayList<>();
    private ArrayList<Ausencia> ausencias = new ArrayList<>();
    private ArrayList<LlegadaTardia> llegadas_tardias = new ArrayList<>();
    /**
     * Sanctions have no plain setter and are only changed in place by
     * setSancionesEvaluacionPersonal, so the reference held here never changes.
     */
    private ArrayList<SancionesEvaluacionPersonal> sanciones = new ArrayList<>();

    public static final String NOMBRE = "nombre";
    public static final String APELLIDO = "apellido";
    public static final String ANTIGUEDAD = "antiguedad";
    public static final String NRO_LEGAJO = "nro_legajo";
    public static final String CEDULA = "cedula";
    public static final String CONTRATO = "contrato";

    //GETTERS AND SETTERS
    public String getAntiguedad() {
        return antiguedad;
    }
    public String getApellido() {
        return apellido;
    }
    public ArrayList<Ausencia> getAusencias() {
        return ausencias;
    }
    public String getCedula() {
        return cedula;
    }
    public String getContrato() {
        return contrato;
    }
    public ArrayList<Horario> getHorarios() {
        return horarios;
    }
    /**
     * getLlegadasTardias and getLlegadas_tardias return the same list. Both spellings exist side
     * by side, as do the paired setters and the two nro_legajo accessors.
     */
    public ArrayList<LlegadaTardia> getLlegadasTardias() {
        return llegadas_tardias;
    }
    public ArrayList<LlegadaTardia> getLlegadas_tardias() {
        return llegadas_tardias;
    }
    public String getNombre() {
        return nombre;
    }
    public String getNroLegajo() {
        return nro_legajo;
    }
    public String getNro_legajo() {
        return nro_legajo;
    }
    public ArrayList<SancionesEvaluacionPersonal> getSancionesEvaluacionPersonal() {
        return sanciones;
    }

    public void setAntiguedad(String antiguedad) {
        this.antiguedad = antiguedad;
    }
    public void setApellido(String apellido) {
        this.apellido = apellido;
    }
    /**
     * Stores the given list itself, not a copy, so later edits by the caller change this employee.
     */
    public void setAusencias(ArrayList<Ausencia> ausencias) {
        this.ausencias = ausencias;
    }
    public void setCedula(String cedula) {
        this.cedula = cedula;
    }
    public void setContrato(String contrato) {
        this.contrato = contrato;
    }
    public void setHorarios(ArrayList<Horario> horarios) {
        this.horarios = horarios;
    }
    public void setLlegadasTardias(ArrayList<LlegadaTardia> llegadas_tardias) {
        this.llegadas_tardias = llegadas_tardias;
    }
    public void setLlegadas_tardias(ArrayList<LlegadaTardia> llegadas_tardias) {
        this.llegadas_tardias = llegadas_tardias;
    }
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
    public void setNroLegajo(String nro_legajo) {
        this.nro_legajo = nro_legajo;
    }
    public void setNro_legajo(String nro_legajo) {
        this.nro_legajo = nro_legajo;
    }
    /**
     * Replaces only the sanctions for one category and evaluation pair, or for the whole category
     * when codigoEvaluacion is null. Entries matching the codes are dropped through the iterator,
     * which avoids ConcurrentModificationException, and then all of sancionesNueva is appended.
     * Example: holding (A,1), (A,2), (B,1) with codes A,1 leaves (A,2), (B,1) plus the new list.
     * Each stored sanction needs non-null codes. A null sancionesNueva throws only after the
     * removals are done.
     */
    public void setSancionesEvaluacionPersonal(ArrayList<SancionesEvaluacionPersonal> sancionesNueva, String codigoCategoria, String codigoEvaluacion) {
        // Walks the current list once and calls equals on each stored category code. A null
        // codigoCategoria therefore matches nothing and removes nothing.
        Iterator<SancionesEvaluacionPersonal> i = sanciones.iterator();
        while (i.hasNext()) {
            SancionesEvaluacionPersonal s = i.next();
            if (s.getCodigoCategoria().equals(codigoCategoria) && (codigoEvaluacion == null || s.getCodigoEvaluacion().equals(codigoEvaluacion))) {
                i.remove();
            }
        }
        // Appends only after the removals, so the new entries are never removed in the same call.
        // With codes B and null on (A,1), (B,1), (B,2), only (A,1) survives before the append.
        sanciones.addAll(sancionesNueva);
    }

    /**
     * Logs a header and passes the name, legajo number, contract and cedula to Show.m. It then
     * prints every absence and every sanction through their own print methods. horarios,
     * llegadas_tardias and antiguedad are not printed.
     */
    public void print() {
        Log.d("ClientePrinting", "******************");

        Show.m("Nombre y Apellido: " +getNombre() + " " + getApellido());
        Show.m("Nro Legajo: " + getNroLegajo());
        Show.m("Contrato: " + getContrato());
        Show.m("Cedula: " + getCedula());
        Log.d("Ausencia", "Ausencias: ");
        for (Ausencia a : getAusencias()) {
            a.print();
        }

        for (SancionesEvaluacionPersonal se : this.getSancionesEvaluacionPersonal()) {
            se.print();
        }
    }
}
