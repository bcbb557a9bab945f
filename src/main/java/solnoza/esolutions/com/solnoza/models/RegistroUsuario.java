package solnoza.esolutions.com.solnoza.models;

/**
 * Element type of RegistroUsuarioResponse.datos. No field of it is read.
 */
public class RegistroUsuario {
}
