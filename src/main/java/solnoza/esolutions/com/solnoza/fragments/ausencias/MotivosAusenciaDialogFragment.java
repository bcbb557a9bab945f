/*
 * Shows a title-less dialog that lists absence reasons and reports the position of the tapped row
 * back to a listener. newInstance stores the caller fragment and puts the list in a static field
 * shared by every instance. onCreate resolves the listener, falling back to the parent fragment,
 * onCreateView inflates the list view, and onActivityCreated binds the static list to it. A click
 * dismisses the dialog and then passes the row position, so the caller must index the same list it
 * handed in.
 */
package solnoza.esolutions.com.solnoza.fragments.ausencias;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.models.MotivoAusencia;

import java.util.ArrayList;

public class MotivosAusenciaDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener {

    /**
     * Implemented by the fragment that opens the dialog; the position is the row index in the list
     * given to newInstance.
     */
    public interface ReasonsListener {
        /**
         * Se ejecuta al ocurrir el click sobre un elemento del listview del Dialog
         *
         * @param position posicion de la opcion elegida
         */
        void onMotivoDialogListClick(int position);
    }

    private ReasonsListener mListener;

    private Fragment fragment;

    private ListView mylist;
    private AppCompatActivity activity;

    /**
     * Static, so the list from the most recent newInstance call is what every instance of this
     * dialog displays.
     */
    private static ArrayList<MotivoAusencia> motivos;

    public static MotivosAusenciaDialogFragment newInstance(Fragment myFrag, ArrayList<MotivoAusencia> motivosAusencia) {
        MotivosAusenciaDialogFragment frag = new MotivosAusenciaDialogFragment();
        frag.fragment = myFrag;
        motivos = motivosAusencia;
        return frag;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ArrayAdapter<MotivoAusencia> adapter = new ArrayAdapter<MotivoAusencia>(activity,
                android.R.layout.simple_list_item_1, motivos);
        // Runs after onCreateView, so mylist and activity are already set; each row shows the text
        // from the item's toString.
        mylist.setAdapter(adapter);
        mylist.setOnItemClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (fragment == null) {
            // After recreation the field is empty; the hosting fragment is the parent.
            fragment = getParentFragment();
        }
        try {
            // The cast fails when the fragment does not implement ReasonsListener, and the
            // exception is rethrown with a readable message.
            mListener = (ReasonsListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString()
                    + " must implement ReasonsListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_motivos_ausencia, container, false);
        mylist = (ListView) view.findViewById(R.id.dialoglistMotivos);

        activity = (AppCompatActivity) getActivity();
        // The feature must be requested before the dialog window shows its content, which is why
        // it is done while the view is being created.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The dialog closes first, and only then does the listener receive the position to fill in
        // the chosen reason.
        dismiss();
        mListener.onMotivoDialogListClick(position);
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
