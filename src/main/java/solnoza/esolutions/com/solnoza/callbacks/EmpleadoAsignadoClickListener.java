/*
 * Click callback with two hooks, each receiving a single string value.
 */
package solnoza.esolutions.com.solnoza.callbacks;

public interface EmpleadoAsignadoClickListener {

    void onHorarioItemClickListener(String horario);

    void onSancionItemClickListener(String horario);

}
