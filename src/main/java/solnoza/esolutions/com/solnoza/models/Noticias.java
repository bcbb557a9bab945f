package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

/**
 * One news item. thumbnail starts as the empty string, so JSON without it still gives a non-null
 * value and the adapter falls back to the bundled cover.
 */
public class Noticias {

    @SerializedName("titulo")
    private String titulo;

    @SerializedName("fecha")
    private String fecha;

    @SerializedName("thumbnail")
    private String thumbnail = "";

    @SerializedName("descripcion")
    private String descripcion;

    public String getDescripcion() {
        return descripcion;
    }

    public String getFecha() {
        return fecha;
    }

    /**
     * An explicit JSON null still reads as the empty string.
     */
    public String getThumbnail() {
        return thumbnail == null ? "" : thumbnail;
    }

    public String getTitulo() {
        return titulo;
    }
}
