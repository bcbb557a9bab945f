/*
 * Holds a sanction's string id and description, both empty until set, with key constants equal to
 * the field names. print writes the two values through Show.m, one labelled line each.
 */
package solnoza.esolutions.com.solnoza.models;

import solnoza.esolutions.com.solnoza.login.Show;

public class Sancion {

    public static final String ID = "id";
    public static final String DESCRIPCION = "descripcion";

    private String id = "";
    private String descripcion = "";

    public String getDescripcion(){ return this.descripcion; }
    public String getId(){ return this.id; }

    public void print() {
        Show.m("Sanciones: ID: " + getId());
        Show.m("Sanciones: Descripcion: " + getDescripcion());
    }

    public void setDescripcion(String descripcion){ this.descripcion = descripcion; }
    public void setId(String id){ this.id = id; }

}
