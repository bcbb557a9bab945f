/*
 * Mutable client record with name, surname, company, tax id, check digit, phone, email, address, a
 * sync flag and a growing list of contacts. Name, surname, company and tax id start empty, while
 * phone, email, address and check digit start null. The constants hold key names for these values,
 * and print logs only the name.
 */
package solnoza.esolutions.com.solnoza.models;

import android.util.Log;

import java.util.ArrayList;

public class Cliente{

    private String apellido="";
    /**
     * Starts empty; setDetallesContactos appends to it, and the getter hands out this same live
     * list.
     */
    private ArrayList<Contacto> detallesContactos = new ArrayList<>();
    /**
     * direccion, dv, email and telefono have no initializer, so their getters return null until
     * set.
     */
    private String direccion;
    private String dv;
    private String email;
    private String nombre="";
    private String nombre_empresa="";
    private String ruc_ci="";
    /**
     * Starts at 0; the class stores the int and attaches no meaning to any value.
     */
    private int sincronizado=0;
    private String telefono;

    /**
     * Key names for the fields. RUC_CI maps to "ruc_ci_cliente", the same text as Contacto.RUC_CI,
     * and no key exists for sincronizado.
     */
    public static final String REGISTROS="records";
    public static final String CONTACTOS="contactos";
    public static final String RUC_CI="ruc_ci_cliente";
    public static final String NOMBRE="nombre";
    public static final String APELLIDO="apellido";
    public static final String NOMBRE_EMPRESA="nombre_empresa";
    public static final String TELEFONO="telefono";
    public static final String EMAIL="email";
    public static final String DIRECCION="direccion";
    public static final String DV="dv";

    public String getApellido() {
        return apellido;
    }

    public ArrayList<Contacto> getDetallesContactos() {
        return detallesContactos;
    }

    public String getDireccion() {
        return direccion;
    }

    public String getDv() {
        return dv;
    }

    public String getEmail() {
        return email;
    }

    public String getNombre() {
        return nombre;
    }

    public String getNombreEmpresa() {
        return nombre_empresa;
    }

    /**
     * The matching setter is spelled setRucCi, with a lowercase i, so searching by one spelling
     * misses the other.
     */
    public String getRucCI() {
        return ruc_ci;
    }

    public int getSincronizado() {
        return sincronizado;
    }

    public String getTelefono() {
        return telefono;
    }

    /**
     * Logs the name only; the contacts and other fields are left out.
     */
    public void print(){
        Log.d("ClientePrinting","******************");
        Log.d("Nombre cliente","Nombre cliente: "+getNombre());
    }

    public void setApellido(String apellido) {
        this.apellido = apellido;
    }

    /**
     * Appends a single contact instead of replacing the list; duplicates and nulls are kept as
     * given.
     */
    public void setDetallesContactos(Contacto detallesContactos) {
        this.detallesContactos.add(detallesContactos);
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public void setDv(String dv) {
        this.dv = dv;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setNombreEmpresa(String nombre_empresa) {
        this.nombre_empresa = nombre_empresa;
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
