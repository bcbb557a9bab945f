/*
 * Fills a ListView of contacts, one read-only row per Contacto with full name, phone and notes;
 * rows carry no click handlers. replaceFragment swaps R.id.content_frame for a given fragment and
 * keeps the previous one on the back stack.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.models.Contacto;

import java.util.ArrayList;

public class ContactosAdapter extends ArrayAdapter<Contacto> {
    private final Context context;
    private final ArrayList<Contacto> values;
    private FragmentManager fragmentManager;

    public ContactosAdapter(Context context, ArrayList<Contacto> values, FragmentManager fragmentManager) {
        super(context, R.layout.item_list_contactos, values);
        this.context = context;
        this.values = values;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowView = inflater.inflate(R.layout.item_list_contactos, parent, false);

        TextView nombre = (TextView) rowView.findViewById(R.id.nombre_apellido_contacto);
        // Name and surname joined by one space, so "Ana" and "Pérez" give "Ana Pérez".
        nombre.setText(values.get(position).getNombre() + " "+ values.get(position).getApellido());

        TextView telefono = (TextView) rowView.findViewById(R.id.telefono_contacto);
        telefono.setText(values.get(position).getTelefono());

        TextView observaciones = (TextView) rowView.findViewById(R.id.observaciones_contacto);
        observaciones.setText(values.get(position).getObservaciones());

        return rowView;
    }

    /**
     * commit() is scheduled rather than immediate, and it throws IllegalStateException if called
     * after the activity has saved its state.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.content_frame, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }
}
