/*
 * Maps a user-registration reply carrying RegistroUsuario records, errores and exito. Unlike the
 * read-only responses beside it, each field also has a setter, so code can build or adjust a
 * reply, for example a failure with exito false and a message added to errores.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegistroUsuarioResponse {

    @SerializedName("datos")
    private List<RegistroUsuario> datosRegistro;

    @SerializedName("errores")
    private List<String> errores;

    @SerializedName("exito")
    private boolean exito;

    public List<RegistroUsuario> getDatosRegistro() {
        return datosRegistro;
    }

    public void setDatosRegistro(List<RegistroUsuario> datosRegistro) {
        this.datosRegistro = datosRegistro;
    }

    public List<String> getErrores() {
        return errores;
    }

    public void setErrores(List<String> errores) {
        this.errores = errores;
    }

    public boolean isExito() {
        return exito;
    }

    public void setExito(boolean exito) {
        this.exito = exito;
    }
}
