/*
 * A dialog form for an area's name and location, used both to create an area and to edit one. When
 * crear is false, the area's current values are copied into the fields. OK packs the typed text,
 * the area's id and the crear flag into an Intent. It delivers that Intent straight to the target
 * fragment's onActivityResult with RESULT_OK and the target request code, then closes the dialog.
 * Cancel only closes the dialog.
 */
package solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Area;

public class NuevaAreaDialog extends DialogFragment {

    /**
     * True means create mode with empty fields; false fills the fields from area when the view is
     * built.
     */
    boolean crear = true;
    /**
     * Read for its id whenever OK is pressed, in either mode, so it must be non-null by then. In
     * edit mode it must also be set before the view is built.
     */
    Area area;

    public NuevaAreaDialog() {
    }

    public NuevaAreaDialog newInstance(boolean crear, Area area) {
        NuevaAreaDialog com = new NuevaAreaDialog();
        this.area = area;
        this.crear = crear;
        return com;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_nueva_area, container, false);

        final EditText nombreArea = view.findViewById(R.id.nombre_area);
        final EditText ubicacionArea = view.findViewById(R.id.ubicacion_area);

        Show.m("El valor de crear es: " + crear);

        if (!crear) {
            nombreArea.setText(area.getNombreArea());
            ubicacionArea.setText(area.getUbicacionArea());
            Show.m("Nombre ARea: " + area.getNombreArea() + " / Ubicacion: " + area.getUbicacionArea());
        }

        Button cancelar = (Button) view.findViewById(R.id.cancelar_add_area);
        Button ok = (Button) view.findViewById(R.id.aceptar_add_area);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Show.m("crear area");
                // The receiver reads these four extras by these exact keys.
                Intent intent = new Intent()
                        .putExtra("nombre_area", nombreArea.getText().toString())
                        .putExtra("ubicacion_area", ubicacionArea.getText().toString())
                        .putExtra("id_area", area.getIdArea())
                        .putExtra("crear_boleano", crear);
                // Requires a target fragment to have been set on this dialog. The result reaches
                // it before dismiss runs.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                dismiss();
            }
        });

        cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Show.m("cancelar area");
                dismiss();
            }
        });

        return view;
    }

}
