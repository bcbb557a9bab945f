/*
 * Groups event details under one date. Details are added one at a time, and print logs the date
 * followed by each detail's own output.
 */
package solnoza.esolutions.com.solnoza.models;

import android.util.Log;

import java.util.ArrayList;

public class Evento {

    private String fecha_evento;
    private ArrayList<DetalleEvento> detalleEventos = new ArrayList<>();

    public static final String FECHA = "fecha_evento";
    public static final String DETALLES = "detalles";
    public static final String REGISTROS = "records";

    public ArrayList<DetalleEvento> getDetalleEventos() {
        return detalleEventos;
    }

    public String getFechaEvento() {
        return fecha_evento;
    }

    /**
     * Appends rather than replaces: each call adds one more detail, so calling it twice with the
     * same object lists that object twice.
     */
    public void setDetalleEventos(DetalleEvento detalle) {
        this.detalleEventos.add(detalle);
    }

    public void setFecha(String fecha_evento) {
        this.fecha_evento = fecha_evento;
    }

    public void print() {
        Log.d("EventoPrinting", "******************");
        Log.d("Fecha Evento", "Fecha Evento: " + getFechaEvento());
        for (DetalleEvento de : getDetalleEventos()) {
            de.print();
        }
    }
}
