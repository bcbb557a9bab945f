/*
 * Holds personal, address and coordinate fields plus lists of emergencias and disponibilidades,
 * with Gson mapping the annotated properties from their snake_case JSON keys.
 */
package solnoza.esolutions.com.solnoza.models

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a no-argument constructor exists; latitude and longitude stay
 * strings, and poseeDisponibilidad is an Int flag starting at 0.
 */
data class InfoPerfil(
    var nombre: String? = null,
    var apellido: String? = null,
    var edad: String? = null,
    var domicilio: String? = null,
    @SerializedName("nro_casa")
    var nroCasa: String? = null,
    var referencia: String? = null,
    var barrio: String? = null,
    var ciudad: String? = null,
    @SerializedName("lat")
    var latitud: String? = null,
    @SerializedName("lng")
    var longitud: String? = null,
    var emergencias: MutableList<Emergencia> = mutableListOf(),
    var disponibilidades: MutableList<Disponibilidad> = mutableListOf(),
    @SerializedName("posee_disponibilidad")
    var poseeDisponibilidad: Int = 0,
    @SerializedName("comentario_disponibilidad")
    var comentarioDisponibilidad: String? = null
)
