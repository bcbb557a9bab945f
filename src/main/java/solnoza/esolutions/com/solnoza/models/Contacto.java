/*
 * Mutable contact record with an int id, name, surname, notes, phone, a tax id string and a sync
 * flag. Every string except ruc_ci starts empty, and the constants name the keys used with these
 * values.
 */
package solnoza.esolutions.com.solnoza.models;

import android.util.Log;

public class Contacto{
    private String apellido="";
    /**
     * Defaults to 0, the same value an unset id has.
     */
    private int id_contacto=0;
    private String nombre="";
    private String observaciones="";
    /**
     * The one string with no initializer, so getRucCi returns null until setRucCi runs.
     */
    private String ruc_ci;
    private int sincronizado=0;
    private String telefono="";

    public static final String REGISTROS="records";
    public static final String ID_CONTACTO="id_contacto";
    public static final String NOMBRE="nombre";
    public static final String APELLIDO="apellido";
    public static final String TELEFONO="telefono";
    public static final String OBSERVACIONES="observaciones";
    /**
     * Holds the same "ruc_ci_cliente" text as Cliente.RUC_CI, so a contact and its client can
     * share one key for the tax id.
     */
    public static final String RUC_CI="ruc_ci_cliente";

    public String getApellido() {
        return apellido;
    }

    public int getIdContacto() {
        return id_contacto;
    }

    public String getNombre() {
        return nombre;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public String getRucCi() {
        return ruc_ci;
    }

    public int getSincronizado() {
        return sincronizado;
    }

    public String getTelefono() {
        return telefono;
    }

    /**
     * Logs the name only.
     */
    public void print(){
        Log.d("ContactoPrinting","******************");
        Log.d("Nombre", "Nombre: " + getNombre());
    }

    public void setApellido(String apellido) {
        this.apellido = apellido;
    }

    public void setIdContacto(int id_contacto) {
        this.id_contacto = id_contacto;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public void setRucCi(String ruc_ci) {
        this.ruc_ci = ruc_ci;
    }

    public void setSincronizado(int sincronizado) {
        this.sincronizado = sincronizado;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }
}
