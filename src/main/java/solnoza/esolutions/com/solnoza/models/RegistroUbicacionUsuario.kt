/*
 * Carries a token, employee code and Double coordinates for one location record.
 */
package solnoza.esolutions.com.solnoza.models

data class RegistroUbicacionUsuario(
    var token: String,
    var cod_empleado: Int,
    var lat: Double,
    var lng: Double
)
