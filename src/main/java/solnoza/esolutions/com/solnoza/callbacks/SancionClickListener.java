/*
 * Click callback with one hook that receives a single string value.
 */
package solnoza.esolutions.com.solnoza.callbacks;

public interface SancionClickListener {

    void onSancionItemClickListener(String horario);

}
