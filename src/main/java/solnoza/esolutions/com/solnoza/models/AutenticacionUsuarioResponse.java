/*
 * Gson envelope for a user authentication reply: an "exito" flag, a "datos" list of
 * AutenticacionUsuario entries and an "errores" list. A missing key leaves the flag false and the
 * lists null, and the success flag is read through isExito.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AutenticacionUsuarioResponse
{
    @SerializedName("exito")
    private boolean exito;

    /**
     * The reply's "datos" key is read as a list, so a single object under that key will not map
     * onto this field.
     */
    @SerializedName("datos")
    private List<AutenticacionUsuario> datosAutenticacionUsuario;

    @SerializedName("errores")
    private List<String>errores;

    public List<AutenticacionUsuario> getDatosAutenticacionUsuario()
    {
        return datosAutenticacionUsuario;
    }

    public List<String> getErrores()
    {
        return errores;
    }

    public boolean isExito()
    {
        return exito;
    }

    public void setDatosAutenticacionUsuario(List<AutenticacionUsuario> datosAutenticacionUsuario)
    {
        this.datosAutenticacionUsuario = datosAutenticacionUsuario;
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
