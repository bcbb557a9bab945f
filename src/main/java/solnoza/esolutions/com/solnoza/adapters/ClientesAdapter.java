/*
 * Fills a ListView of clients through an ArrayAdapter, one row per Cliente with full name, company
 * name and a detail button. Pressing the button opens ClienteDetalleFragment in the content frame.
 * Its only argument is the client's getRucCI value under the "ruc_ci" key. The list stays on the
 * back stack.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales.ClienteDetalleFragment;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Cliente;

import java.util.ArrayList;

public class ClientesAdapter extends ArrayAdapter<Cliente> {
    private final Context context;
    private final ArrayList<Cliente> values;
    private final String RUC_CI = "ruc_ci";
    private FragmentManager fragmentManager;

    public ClientesAdapter(Context context, ArrayList<Cliente> values, FragmentManager fragmentManager) {
        super(context, R.layout.item_list_clientes, values);
        this.context = context;
        this.values = values;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowView = inflater.inflate(R.layout.item_list_clientes, parent, false);

        TextView nombre = (TextView) rowView.findViewById(R.id.nombre_apellido_cliente);
        // Name and surname are joined by one space, so "Ana" and "Pérez" give "Ana Pérez". A null
        // part prints as "null".
        nombre.setText(values.get(position).getNombre() + " "+ values.get(position).getApellido());

        TextView nombreEmpresa = (TextView) rowView.findViewById(R.id.nombre_empresa_cliente);
        nombreEmpresa.setText(values.get(position).getNombreEmpresa());

        Button detalle = (Button) rowView.findViewById(R.id.mas_detalle_cliente);
        detalle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Show.logMessage("Elemento: " + position);
                Bundle bundle = new Bundle();
                bundle.putString(RUC_CI, values.get(position).getRucCI());
                Fragment fragment = new ClienteDetalleFragment();
                fragment.setArguments(bundle);
                replaceFragment(fragment);
            }
        });

        return rowView;
    }

    /**
     * Swaps R.id.content_frame for the given fragment and adds the change to the back stack, so
     * Back returns to this list. commit() is scheduled, and it throws IllegalStateException if
     * called after the activity has saved its state.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.content_frame, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }
}
