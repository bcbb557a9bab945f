/*
 * Pairs a numeric id with an optional name.
 */
package solnoza.esolutions.com.solnoza.models

data class Relacion(
    val id: Int,
    val nombre: String? = null
){
    /**
     * A null name prints as empty text rather than "null".
     */
    override fun toString() = nombre ?: ""
}
