/*
 * Holds one record of eleven strings: its id, client name, address and phone, a from/to range,
 * start and end times, a request date, a state and a contract code. The only constructor takes all
 * eleven in that order, and the getters and setters only read and write them. No field is parsed
 * or checked.
 */
package solnoza.esolutions.com.solnoza.models;

public class Postulacion {
    /**
     * The fields are package-private, so classes in this package can read and write them directly
     * without the setters.
     */
    String idPostulacion;
    String nombreCliente;
    String direccionCliente;
    String telefonoCliente;
    String desde;
    String hasta;
    String horaInicio;
    String horaFin;
    String fechaSolicitud;
    String estado;
    String codContrato;

    /**
     * There is no no-argument constructor, so every instance starts from this call. All eleven
     * parameters are Strings, so passing two in swapped order compiles and silently stores them in
     * the wrong fields.
     */
    public Postulacion(String idPostulacion, String nombreCliente, String direccionCliente, String telefonoCliente, String desde, String hasta, String horaInicio, String horaFin, String fechaSolicitud, String estado, String codContrato) {
        this.idPostulacion = idPostulacion;
        this.nombreCliente = nombreCliente;
        this.direccionCliente = direccionCliente;
        this.telefonoCliente = telefonoCliente;
        this.desde = desde;
        this.hasta = hasta;
        this.horaInicio = horaInicio;
        this.horaFin = horaFin;
        this.fechaSolicitud = fechaSolicitud;
        this.estado = estado;
        this.codContrato = codContrato;
    }

    public String getCodContrato() {
        return codContrato;
    }

    /**
     * desde and hasta are stored as given. Nothing checks that desde comes before hasta or that
     * either is a valid date.
     */
    public String getDesde() {
        return desde;
    }

    public String getDireccionCliente() {
        return direccionCliente;
    }

    public String getEstado() {
        return estado;
    }

    public String getFechaSolicitud() {
        return fechaSolicitud;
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

    public String getIdPostulacion() {
        return idPostulacion;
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

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public void setFechaSolicitud(String fechaSolicitud) {
        this.fechaSolicitud = fechaSolicitud;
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

    public void setIdPostulacion(String idPostulacion) {
        this.idPostulacion = idPostulacion;
    }

    public void setNombreCliente(String nombreCliente) {
        this.nombreCliente = nombreCliente;
    }

    public void setTelefonoCliente(String telefonoCliente) {
        this.telefonoCliente = telefonoCliente;
    }
}
