/*
 * Lets the user pick one obstruction level from the values of Constants.nivelObstruccionCodigos
 * and reports the pick back to a listener fragment. The values are shown as plain rows in a dialog
 * without a title bar. newInstance stores the fragment that will receive the result, and onCreate
 * casts it to NivelObstruccionListener. onCreateView inflates the layout and finds the ListView,
 * and onActivityCreated, which the framework runs after onCreateView, fills that list. A tap
 * parses the row text as an integer, maps it back to its key in the same map, closes the dialog
 * and hands both key and value to the listener.
 */
package solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.extras.Constants;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.login.Show;

import java.util.ArrayList;

public class NivelesObstruccionDialogFragment extends DialogFragment
        implements AdapterView.OnItemClickListener {

    private NivelObstruccionListener mListener;
    /**
     * Receiver of the result. It is a plain field, so it holds a value only on an instance built
     * through newInstance.
     */
    private Fragment fragment;
    private ListView mylist;

    public static NivelesObstruccionDialogFragment newInstance(Fragment fragment) {
        NivelesObstruccionDialogFragment listDialogFragment = new NivelesObstruccionDialogFragment();
        listDialogFragment.fragment = fragment;
        return listDialogFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // Rows follow the map's iteration order; the tap handler works from the shown text,
            // not from the position.
            ArrayList<Object> lista = new ArrayList<>(Constants.nivelObstruccionCodigos.values());
            ArrayAdapter<Object> listaNivelesObstruccionAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                    lista);
            mylist.setAdapter(listaNivelesObstruccionAdapter);
            mylist.setOnItemClickListener(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (fragment == null) {
            // After recreation the field is empty; the hosting fragment is the parent.
            fragment = getParentFragment();
        }
        try {
            // A null fragment casts without error and leaves mListener null.
            mListener = (NivelesObstruccionDialogFragment.NivelObstruccionListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString() + " must implement ServicesForAreasListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_nivel_obstruccion, container, false);
        mylist = root.findViewById(R.id.dialogListNivelObstruccion);
        // requestFeature only takes effect before the window gets its content, and onCreateView
        // runs before the dialog's content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return root;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView text1 = view.findViewById(android.R.id.text1);
        // Row text such as "3" becomes 3; non-numeric row text throws NumberFormatException.
        int cantidadSeleccionado = Integer.valueOf(text1.getText().toString()).intValue();
        // The returned key is unboxed, so a null result throws NullPointerException.
        int id_cantidad = (Integer) SolnoZaUtils.getKeyFromValue(Constants.nivelObstruccionCodigos, cantidadSeleccionado);
        Show.m("Elemento seleccionado: " + position +
                " value: " + cantidadSeleccionado + " key: " + id_cantidad);
        dismiss();
        mListener.onNivelesObstruccionDialogListClick(id_cantidad, cantidadSeleccionado);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public interface NivelObstruccionListener {
        void onNivelesObstruccionDialogListClick(int idNivelObstruccion, int cantidad_de_ventanas);
    }
}
