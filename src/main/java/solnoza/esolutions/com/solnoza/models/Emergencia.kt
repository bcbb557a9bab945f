/*
 * One emergency contact with an id, plus nombre, telefono and relacion as strings.
 */
package solnoza.esolutions.com.solnoza.models

data class Emergencia(
    var id: Int,
    var nombre: String,
    var telefono: String,
    var relacion: String
)
