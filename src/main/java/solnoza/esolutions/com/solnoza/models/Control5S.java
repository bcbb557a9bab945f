/*
 * Mutable holder for four 5S control strings: rating, order, cleanliness and an observation. Each
 * starts empty, and print writes all four under one log tag.
 */
package solnoza.esolutions.com.solnoza.models;

import android.util.Log;

public class Control5S {

    /**
     * Package-private rather than private, so code in this package can read and write these fields
     * without the setters.
     */
    String calificacion="";
    String orden="";
    String limpieza="";
    String observacion="";

    public String getCalificacion() {
        return calificacion;
    }

    public String getLimpieza() {
        return limpieza;
    }

    public String getObservacion() {
        return observacion;
    }

    public String getOrden() {
        return orden;
    }

    public void print(){
        Log.d("Control 5S", "Calificacion: " + getCalificacion());
        Log.d("Control 5S", "Orden: " + getOrden());
        Log.d("Control 5S", "Limpieza: " + getLimpieza());
        Log.d("Control 5S", "Observacion: " + getObservacion());
    }

    public void setCalificacion(String calificacion) {
        this.calificacion = calificacion;
    }

    public void setLimpieza(String limpieza) {
        this.limpieza = limpieza;
    }

    public void setObservacion(String observacion) {
        this.observacion = observacion;
    }

    public void setOrden(String orden) {
        this.orden = orden;
    }
}
