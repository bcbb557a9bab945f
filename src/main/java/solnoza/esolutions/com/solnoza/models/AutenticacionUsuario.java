/*
 * Holds the verified user's data as Gson fills it from the server's JSON. Each field maps to a
 * snake_case key through @SerializedName and is exposed only through a getter.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

/**
 * Data of the verified user. rol is null for a user without a role.
 */
public class AutenticacionUsuario {

    /**
     * A key that is absent from the JSON leaves its field null.
     */
    @SerializedName("cod_empleado")
    private String codEmpleado;

    @SerializedName("cod_fiscal")
    private String codFiscal;

    @SerializedName("direccion")
    private String direccion;

    @SerializedName("email")
    private String email;

    @SerializedName("nombre")
    private String nombre;

    @SerializedName("rol")
    private String rol;

    public String getCodEmpleado() {
        return codEmpleado;
    }

    public String getCodFiscal() {
        return codFiscal;
    }

    public String getDireccion() {
        return direccion;
    }

    public String getEmail() {
        return email;
    }

    public String getNombre() {
        return nombre;
    }

    public String getRol() {
        return rol;
    }
}
