/*
 * Mutable model of a contract under inspection, with coordinator and supervisor names, contract
 * and client ids, a last inventory string, coordinates and two lists of RelevamientoFiscalizacion
 * entries. Strings start empty, lists start empty and the coordinates start at 0.0. The constants
 * give key names for every scalar field, and none is given for the two lists. Getters return the
 * live lists, and the list setters replace them with the given reference.
 */
package solnoza.esolutions.com.solnoza.models;

import android.util.Log;

import java.util.ArrayList;

public class ContratoFiscalizacion  {
    private String apellido_coordinador="";
    private String apellido_supervisor="";
    private String contrato="";
    private String id_cliente="";
    private String nombre_coordinador="";
    private String nombre_supervisor="";
    private ArrayList<RelevamientoFiscalizacion> relevamientosAprobados=new ArrayList<>();
    private ArrayList<RelevamientoFiscalizacion> relevamientosRegistrados=new ArrayList<>();
    /**
     * Field name is camel case, while its key ULTIMO_INVENTARIO is "ultimo_inventario".
     */
    private String ultimoInventario="";
    /**
     * latitud and longitud are primitives defaulting to 0.0, so a contract with no location reads
     * as the point 0,0 instead of null.
     */
    private double latitud=0.0;
    private double longitud=0.0;

    /**
     * Nine keys, one per scalar field; none covers relevamientosAprobados or
     * relevamientosRegistrados.
     */
    public static final String APELLIDO_COORDINADOR="apellido_coordinador";
    public static final String APELLIDO_SUPERVISOR="apellido_supervisor";
    public static final String CONTRATO="contrato";
    public static final String ID_CLIENTE="id_cliente";
    public static final String NOMBRE_COORDINADOR="nombre_coordinador";
    public static final String NOMBRE_SUPERVISOR="nombre_supervisor";
    public static final String LATITUD="latitud";
    public static final String LONGITUD="longitud";
    public static final String ULTIMO_INVENTARIO="ultimo_inventario";


    public String getApellidoCoordinador() {
        return apellido_coordinador;
    }

    public String getApellidoSupervisor() {
        return apellido_supervisor;
    }

    public String getContrato() {
        return contrato;
    }

    public String getIdCliente() {
        return id_cliente;
    }

    /**
     * The primitive is autoboxed to a Double on return, so this getter never returns null.
     */
    public Double getLatitud() {
        return latitud;
    }

    public Double getLongitud() {
        return longitud;
    }

    public String getNombreCoordinador() {
        return nombre_coordinador;
    }

    public String getNombreSupervisor() {
        return nombre_supervisor;
    }

    /**
     * Returns the live list, so caller edits change this contract.
     */
    public ArrayList<RelevamientoFiscalizacion> getRelevamientosAprobados() {
        return relevamientosAprobados;
    }

    public ArrayList<RelevamientoFiscalizacion> getRelevamientosRegistrados() {
        return relevamientosRegistrados;
    }

    public String getUltimoInventario() {
        return ultimoInventario;
    }

    /**
     * Logs only the contract id; the log tag contains an accented character.
     */
    public void print(){
        Log.d("ContratoFiscalización","******************");
        Log.d("Contrato","Contrato: "+getContrato());
    }

    public void setApellidoCoordinador(String apellido_coordinador) {
        this.apellido_coordinador = apellido_coordinador;
    }

    public void setApellidoSupervisor(String apellido_supervisor) {
        this.apellido_supervisor = apellido_supervisor;
    }

    public void setContrato(String contrato) {
        this.contrato = contrato;
    }

    public void setIdCliente(String id_cliente) {
        this.id_cliente = id_cliente;
    }

    /**
     * The Double parameter is unboxed on assignment, so passing null throws a
     * NullPointerException; the same holds for setLongitud.
     */
    public void setLatitud(Double latitud){this.latitud=latitud;}

    public void setLongitud(Double longitud){this.longitud=longitud;}

    public void setNombreCoordinador(String nombre_coordinador) {
        this.nombre_coordinador = nombre_coordinador;
    }

    public void setNombreSupervisor(String nombre_supervisor) {
        this.nombre_supervisor = nombre_supervisor;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show here;
     * a null argument makes the getter return null.
     */
    public void setRelevamientosAprobados(ArrayList<RelevamientoFiscalizacion> relevamientosAprobados) {
        this.relevamientosAprobados = relevamientosAprobados;
    }

    public void setRelevamientosRegistrados(ArrayList<RelevamientoFiscalizacion> relevamientosRegistrados) {
        this.relevamientosRegistrados = relevamientosRegistrados;
    }

    public void setUltimoInventario(String ultimoInventario) {
        this.ultimoInventario = ultimoInventario;
    }
}
