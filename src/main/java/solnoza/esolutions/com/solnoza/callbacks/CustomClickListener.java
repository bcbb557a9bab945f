/*
 * Click callback with two hooks: a view and position, and notificarCambioLugar.
 */
package solnoza.esolutions.com.solnoza.callbacks;

import android.view.View;

public interface CustomClickListener {

    void onItemClickListener(View view, int position);
    void notificarCambioLugar();

}
