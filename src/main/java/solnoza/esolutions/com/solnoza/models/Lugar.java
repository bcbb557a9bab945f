/*
 * Holds a place: a string id, a name, and coordinates as doubles. Accessor names differ from field
 * names: getName and setName reach nombre, and getLatitude and getLongitude reach latitud and
 * longitud.
 */
package solnoza.esolutions.com.solnoza.models;

public class Lugar {
    public static final String ID = "id";
    public static final String NOMBRE = "nombre";
    public static final String LATITUD = "latitud";
    public static final String LONGITUD = "longitud";
    private String id;
    private String nombre;
    private double latitud;
    private double longitud;

    /**
     * Leaves id and name null and both coordinates 0.0, so a place built this way and never set
     * reads as lying at 0,0.
     */
    public Lugar(){}

    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitud;
    }

    public double getLongitude() {
        return longitud;
    }

    public String getName() {
        return nombre;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(double latitud) {
        this.latitud = latitud;
    }

    public void setLongitude(double longitud) {
        this.longitud = longitud;
    }

    public void setName(String nombre) {
        this.nombre = nombre;
    }

    public Lugar(String id, String nombre, double latitud, double longitud) {
        this.id = id;
        this.nombre = nombre;
        this.latitud = latitud;
        this.longitud = longitud;
    }
}
