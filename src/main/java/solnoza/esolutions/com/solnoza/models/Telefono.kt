/*
 * Holds optional WhatsApp and telephone numbers as strings, read by Gson from nro_whatsapp and
 * nro_tel.
 */
package solnoza.esolutions.com.solnoza.models

import com.google.gson.annotations.SerializedName

data class Telefono(
    @SerializedName("nro_whatsapp")
    val nroWhatsapp: String? = null,
    @SerializedName("nro_tel")
    val nroTelefono: String? = null
)
