/*
 * One availability entry: a zona with its zona_id, a dia, and desde and hasta as strings.
 */
package solnoza.esolutions.com.solnoza.models

data class Disponibilidad(
    var id: Int,
    var desde: String,
    var hasta: String,
    var zona: String,
    var zona_id: Int,
    var dia: String
)
