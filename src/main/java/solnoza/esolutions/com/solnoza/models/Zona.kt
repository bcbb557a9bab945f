/*
 * Pairs a numeric id with an optional zone name.
 */
package solnoza.esolutions.com.solnoza.models

data class Zona(
    val id: Int,
    val zona: String? = null
) {
    /**
     * A null zona prints as empty text rather than "null".
     */
    override fun toString() = zona ?: ""
}
