/*
 * Holds one available job entry: vacancy id, client name, address and phone, a desde/hasta range,
 * a start and end hour, and a contract code. All nine values are strings, stored as given without
 * parsing or checks, and each can be replaced later through its setter.
 */
package solnoza.esolutions.com.solnoza.models;

public class TrabajoDisponible {
    /**
     * Fields are package-private, so other classes in this package can change them without the
     * setters.
     */
    String idVacancia;
    String nombreCliente;
    String direccionCliente;
    String telefonoCliente;
    String desde;
    String hasta;
    String horaInicio;
    String horaFin;
    String codContrato;

    /**
     * All nine parameters are Strings, so passing them out of order still compiles and stores, for
     * example, the phone as the address. The order is vacancy, client name, address, phone, desde,
     * hasta, start hour, end hour, contract.
     */
    public TrabajoDisponible(String idVacancia, String nombreCliente, String direccionCliente,
                             String telefonoCliente, String desde, String hasta, String horaInicio,
                             String horaFin, String codContrato){
        this.idVacancia = idVacancia;
        this.nombreCliente = nombreCliente;
        this.direccionCliente = direccionCliente;
        this.telefonoCliente = telefonoCliente;
        this.desde = desde;
        this.hasta = hasta;
        this.horaInicio = horaInicio;
        this.horaFin = horaFin;
        this.codContrato = codContrato;
    }

    public String getCodContrato() {
        return codContrato;
    }

    public String getDesde() {
        return desde;
    }

    public String getDireccionCliente() {
        return direccionCliente;
    }

    public String getHasta() {
        return hasta;
    }

    public String getHoraFin() {
        return horaFin;
    }

    public String getHoraInicio() {
        return horaInicio;
    }

    public String getIdVacancia() {
        return idVacancia;
    }

    public String getNombreCliente() {
        return nombreCliente;
    }

    public String getTelefonoCliente() {
        return telefonoCliente;
    }

    public void setCodContrato(String codContrato) {
        this.codContrato = codContrato;
    }

    public void setDesde(String desde) {
        this.desde = desde;
    }

    public void setDireccionCliente(String direccionCliente) {
        this.direccionCliente = direccionCliente;
    }

    public void setHasta(String hasta) {
        this.hasta = hasta;
    }

    public void setHoraFin(String horaFin) {
        this.horaFin = horaFin;
    }

    public void setHoraInicio(String horaInicio) {
        this.horaInicio = horaInicio;
    }

    public void setIdVacancia(String idVacancia) {
        this.idVacancia = idVacancia;
    }

    public void setNombreCliente(String nombreCliente) {
        this.nombreCliente = nombreCliente;
    }

    public void setTelefonoCliente(String telefonoCliente) {
        this.telefonoCliente = telefonoCliente;
    }
}
