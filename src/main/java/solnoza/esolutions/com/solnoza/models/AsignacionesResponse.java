/*
 * Gson envelope for an assignments reply: a success flag, a "datos" list of Asignaciones and an
 * "errores" list of messages. When a key is absent, exito stays false and the lists stay null, so
 * check for null before iterating.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AsignacionesResponse
{
    @SerializedName("exito")
    private boolean exito;

    @SerializedName("datos")
    private List<Asignaciones>asignaciones;

    @SerializedName("errores")
    private List<String>errores;

    public List<Asignaciones> getAsignaciones()
    {
        return asignaciones;
    }

    public List<String> getErrores()
    {
        return errores;
    }

    public boolean getExito()
    {
        return exito;
    }

    public void setAsignaciones(List<Asignaciones> asignaciones)
    {
        this.asignaciones = asignaciones;
    }

    public void setErrores(List<String> errores)
    {
        this.errores = errores;
    }

    public void setExito(boolean exito)
    {
        this.exito = exito;
    }
}
