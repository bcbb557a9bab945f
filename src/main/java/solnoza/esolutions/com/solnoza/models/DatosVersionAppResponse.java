/*
 * Maps the capitalized keys "Minima" and "Ultima" to two version strings, which stay as text with
 * no parsing or comparison here.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

public class DatosVersionAppResponse
{
    @SerializedName("Minima")
    private String minima;

    @SerializedName("Ultima")
    private String ultima;

    public String getMinima()
    {
        return minima;
    }

    public String getUltima()
    {
        return ultima;
    }
}
