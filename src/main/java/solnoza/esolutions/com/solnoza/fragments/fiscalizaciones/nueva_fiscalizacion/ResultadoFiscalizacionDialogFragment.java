/*
 * Dialog that lists rating strings without a title and reports the tapped position to a listener.
 * newInstance stores the listener fragment in a field and the ratings in a static field and in the
 * arguments. onCreate falls back to the parent fragment and the arguments when those are missing,
 * as after recreation, then casts the fragment to the listener. onCreateView inflates the list;
 * onActivityCreated binds the ratings to it; a tap closes the dialog and calls the listener with
 * the index.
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

public class ResultadoFiscalizacionDialogFragment extends DialogFragment
        implements AdapterView.OnItemClickListener {

    private ListView mylist;
    private ResultadoFiscalizacionListener mListener;
    /**
     * Static, so it keeps the last array given to newInstance; onCreate reads the arguments only
     * while it is still null.
     */
    private static String [] calificaciones;
    private Fragment fragment;

    public static ResultadoFiscalizacionDialogFragment newInstance(
            Fragment fragment, final String [] calf) {
        ResultadoFiscalizacionDialogFragment f = new ResultadoFiscalizacionDialogFragment();
        // The listener fragment is kept in a field; after recreation it is the parent fragment.
        f.fragment = fragment;
        calificaciones = calf;
        Bundle args = new Bundle();
        // Also stored in the arguments so a recreated dialog can read the ratings back in
        // onCreate.
        args.putStringArray("calificaciones", calf);
        f.setArguments(args);
        return f;
    }

    public ResultadoFiscalizacionDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so mylist is already set; each rating string becomes one list
        // row.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, calificaciones);

        mylist.setAdapter(adapter);

        mylist.setOnItemClickListener(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // fragment is null when the framework recreates the dialog; getParentFragment then
        // supplies the listener, which needs the dialog to have been shown from a fragment's child
        // manager.
        if (fragment == null) {
            fragment = getParentFragment();
        }
        if (calificaciones == null && getArguments() != null) {
            calificaciones = getArguments().getStringArray("calificaciones");
        }

        try {
            // A fragment that does not implement the listener fails here with a message naming it.
            mListener = (ResultadoFiscalizacionDialogFragment.ResultadoFiscalizacionListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString()
                    + " must implement ResultadoFiscalizacionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_resultado_fiscalizacion,
                container, false);

        mylist = (ListView) view.findViewById(R.id.dialoglistResultadoFiscalizacion);

        // Must happen before the dialog shows its content, which is why it is done in
        // onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes into calificaciones, so the listener can map it back to the rating
        // text.
        dismiss();
        mListener.onResultadoFiscalizacionDialogListClick(position);
    }

    public interface ResultadoFiscalizacionListener {
        void onResultadoFiscalizacionDialogListClick(int position);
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
