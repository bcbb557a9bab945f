/*
 * Mutable holder of nine strings for one request: request date, from, to, state, start time, end
 * time, case id, reason and the vuelve value. Every field is set through the single constructor
 * and can then be changed by its setter.
 */
package solnoza.esolutions.com.solnoza.models;

public class Dato
{
    /**
     * No field has a default, so any null passed to the constructor stays null.
     */
    private String fechaSolicitud;
    private String desde;
    private String hasta;
    private String estado;
    private String horaInicio;
    
    private String horaFin;
    private String idCaso;
    private String motivo;
    private String vuelve;

    /**
     * All nine parameters are Strings, so the compiler cannot catch swapped arguments; callers
     * must pass request date, from, to, state, start time, end time, case id, reason and vuelve,
     * in that order.
     */
    public Dato(String fechaSolicitud, String desde, String hasta, String estado, String horaInicio, String horaFin, String idCaso, String motivo, String vuelve)
    {
        this.fechaSolicitud = fechaSolicitud;
        this.desde = desde;
        this.hasta = hasta;
        this.estado = estado;
        this.horaInicio = horaInicio;
        this.horaFin = horaFin;
        this.idCaso = idCaso;
        this.motivo = motivo;
        this.vuelve = vuelve;
    }

    /**
     * Getters return the stored references as given, null included.
     */
    public String getDesde()
    {
        return desde;
    }

    public String getEstado()
    {
        return estado;
    }

    public String getFechaSolicitud()
    {
        return fechaSolicitud;
    }

    public String getHasta()
    {
        return hasta;
    }

    public String getHoraFin()
    {
        return horaFin;
    }

    public String getHoraInicio()
    {
        return horaInicio;
    }

    public String getIdCaso()
    {
        return idCaso;
    }

    public String getMotivo()
    {
        return motivo;
    }

    public String getVuelve()
    {
        return vuelve;
    }

    public void setDesde(String desde)
    {
        this.desde = desde;
    }

    public void setEstado(String estado)
    {
        this.estado = estado;
    }

    public void setFechaSolicitud(String fechaSolicitud)
    {
        this.fechaSolicitud = fechaSolicitud;
    }

    public void setHasta(String hasta)
    {
        this.hasta = hasta;
    }

    public void setHoraFin(String horaFin)
    {
        this.horaFin = horaFin;
    }

    public void setHoraInicio(String horaInicio)
    {
        this.horaInicio = horaInicio;
    }

    public void setIdCaso(String idCaso)
    {
        this.idCaso = idCaso;
    }

    public void setMotivo(String motivo)
    {
        this.motivo = motivo;
    }

    public void setVuelve(String vuelve)
    {
        this.vuelve = vuelve;
    }
}
