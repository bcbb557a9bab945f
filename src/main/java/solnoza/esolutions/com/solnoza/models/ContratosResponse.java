/*
 * Wraps the "ubicaciones" list of UbicacionContrato entries, which getUbicacionesList returns as
 * the live list; null when the key is absent.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContratosResponse
{
    @SerializedName("ubicaciones")
    ArrayList<UbicacionContrato>ubicaciones;

    public  ArrayList<UbicacionContrato> getUbicacionesList()
    {
        return ubicaciones;
    }
}
