/*
 * Lets the user pick one level from the values of Constants.nivelSuciedadCodigos and reports the
 * pick back to a listener fragment. The values are shown as plain rows in a dialog without a title
 * bar. newInstance stores the receiving fragment, and onCreate casts it to NivelSuciedadListener.
 * When the field is empty, onCreate uses the parent fragment instead, but only if that parent
 * implements the interface. onCreateView inflates the layout and finds the ListView, which
 * onActivityCreated then fills. A tap parses the row text as an integer, maps it back to its key
 * in the same map and closes the dialog. It then passes key and value to the listener when there
 * is one.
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

public class NivelesSuciedadDialogFragment extends DialogFragment
        implements AdapterView.OnItemClickListener {

    private NivelSuciedadListener mListener;
    private Fragment fragment;
    private ListView mylist;

    /**
     * The target fragment is kept in this field, filled here before onCreate casts it. After
     * recreation onCreate takes the parent fragment instead.
     */
    public static NivelesSuciedadDialogFragment newInstance(Fragment fragment) {
        NivelesSuciedadDialogFragment listDialogFragment = new NivelesSuciedadDialogFragment();
        listDialogFragment.fragment = fragment;
        return listDialogFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // Rows follow the map's iteration order; the tap handler reads the shown text, not the
            // position.
            ArrayList<Object> lista = new ArrayList<>(Constants.nivelSuciedadCodigos.values());
            ArrayAdapter<Object> listaNivelesSuciedadAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                    lista);
            mylist.setAdapter(listaNivelesSuciedadAdapter);
            mylist.setOnItemClickListener(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent is adopted only when it implements NivelSuciedadListener. Otherwise fragment
        // stays null, the cast below yields null and no exception is thrown.
        if (fragment == null && getParentFragment() instanceof NivelSuciedadListener) {
            // After recreation the field is empty; the hosting fragment is the parent.
            fragment = getParentFragment();
        }
        try {
            mListener = (NivelesSuciedadDialogFragment.NivelSuciedadListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString() + " must implement ServicesForAreasListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_nivel_suciedad, container, false);
        mylist = root.findViewById(R.id.dialogListNivelSuciedad);
        // requestFeature only takes effect before the window gets its content, which is why it
        // runs here in onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return root;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView text1 = view.findViewById(android.R.id.text1);
        // Row text such as "2" becomes 2; non-numeric text throws NumberFormatException.
        int cantidadSeleccionado = Integer.valueOf(text1.getText().toString()).intValue();
        // The key is unboxed, so a null result from the lookup throws NullPointerException.
        int id_cantidad = (Integer) SolnoZaUtils.getKeyFromValue(Constants.nivelSuciedadCodigos, cantidadSeleccionado);
        Show.m("Elemento seleccionado: " + position +
                " value: " + cantidadSeleccionado + " key: " + id_cantidad);
        dismiss();
        // With no listener, for example after recreation under a parent that does not implement
        // the interface, the tap only closes the dialog.
        if (mListener != null) {
            mListener.onNivelesSuciedadDialogListClick(id_cantidad, cantidadSeleccionado);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public interface NivelSuciedadListener {
        void onNivelesSuciedadDialogListClick(int idNivelSuciedad, int cantidad_de_ventanas);
    }
}
