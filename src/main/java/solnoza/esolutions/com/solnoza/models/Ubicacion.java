/*
 * Pairs a contract, read from the "contrato" key, with the ReclamosUbicacion claims under
 * "reclamos"; the list is null if that key is absent.
 */
package solnoza.esolutions.com.solnoza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Ubicacion {

    @SerializedName("contrato")
    private String contrato;

    @SerializedName("reclamos")
    private ArrayList<ReclamosUbicacion> reclamosUbicacionArrayList;

    public String getContrato() {
        return contrato;
    }

    public ArrayList<ReclamosUbicacion> getReclamosUbicacionArrayList() {
        return reclamosUbicacionArrayList;
    }
}
