/*
 * Shows a list dialog without a title whose rows are the keys of
 * Constants.clasificacionesNuevaFiscalización, and reports the tapped row back to its host. The
 * host is found in onCreate, from the factory field or else the parent fragment, and must
 * implement EvaluacionDepositoListener. On a tap the dialog closes, looks up the row text in the
 * same map and passes both the text and the mapped value to the listener.
 */
package solnoza.esolutions.com.solnoza.fragments.fiscalizaciones.nueva_fiscalizacion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.extras.Constants;

import java.util.ArrayList;

public class EvaluacionDepositoDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener {

    /**
     * mylist is assigned in onCreateView and used in onActivityCreated, which the fragment
     * lifecycle runs afterwards.
     */
    private ListView mylist;
    private Fragment fragment;




    /**
     * The host is kept in a field, not in arguments, so it must be set through this factory before
     * onCreate runs. After recreation it is taken from the parent fragment, which shows it.
     */
    public static EvaluacionDepositoDialogFragment newInstance(Fragment fragment) {
        EvaluacionDepositoDialogFragment f = new EvaluacionDepositoDialogFragment();
        f.fragment = fragment;
        return f;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Rows appear in the iteration order of the map's key set, copied into a new ArrayList for
        // the adapter.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_1, new ArrayList<>(Constants.clasificacionesNuevaFiscalización.keySet()));
        mylist.setAdapter(adapter);
        mylist.setOnItemClickListener(this);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the factory field is empty, so the fragment that showed the dialog
        // through its child manager becomes the host.
        if (fragment == null) {
            fragment = getParentFragment();
        }
        // Verify that the host fragment implements the callback interface
        try {
            // The host must implement the interface; otherwise the dialog fails here in onCreate,
            // before any row can be tapped.
            mListener = (EvaluacionDepositoListener) fragment;
        } catch (ClassCastException e) {
            // The fragment doesn't implement the interface, throw exception
            throw new ClassCastException(fragment.toString()
                    + " must implement EvaluacionDepositoListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_evaluacion_deposito, container, false);

        mylist = (ListView) v.findViewById(R.id.dialoglistEvaluacionDeposito);
        // requestFeature must be called before the window's content is set, which DialogFragment
        // does after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return v;
    }

    // Interface Listener
    private EvaluacionDepositoListener mListener;
    public interface EvaluacionDepositoListener {
        void onEvaluaciconDepositoDialogListClick(String nombre, String codigo);
    }

    // Manejar cuando se selecciona un elemento del list_view
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The row text is one of the map's keys, so the lookup yields the code paired with it
        // before both are passed on.
        dismiss();
        String nombre = adapterView.getItemAtPosition(position).toString();
        String codigo = Constants.clasificacionesNuevaFiscalización.get(nombre);
        mListener.onEvaluaciconDepositoDialogListClick(nombre, codigo);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }
}
