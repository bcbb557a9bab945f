/*
 * Dialog that lists service names and reports the index of the tapped row to a listener fragment.
 * newInstance stores the names both in a static field and in the arguments, together with the
 * target fragment. onCreate reloads the names from the arguments and, when no target is set, falls
 * back to the parent fragment, which must implement ServicesForAreasListener. onCreateView
 * inflates the list, and onActivityCreated, which runs after it, attaches the adapter and
 * registers this class as the row click handler.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.login.Show;

import java.util.ArrayList;

public class ServiciosDisponiblesDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener {

    private Fragment fragment;
    /**
     * Static, so every instance shares one list. Each newInstance and each onCreate that has
     * arguments overwrites it.
     */
    private static ArrayList<String> servicios;
    private static final String ARG_SERVICIOS = "servicios";
    private ServicesForAreasListener mListener;

    public interface ServicesForAreasListener{
        void onServicesDialogListClick(int position);
    }

    private ListView mylist;

    public ServiciosDisponiblesDialogFragment(){}

    public static ServiciosDisponiblesDialogFragment newInstance(Fragment fragment, ArrayList<String> servicios){
        ServiciosDisponiblesDialogFragment dialogFragment = new ServiciosDisponiblesDialogFragment();
        // The target fragment is kept only in this field, not in the arguments. After the dialog
        // is recreated it is null, and onCreate uses getParentFragment instead.
        dialogFragment.fragment = fragment;
        ServiciosDisponiblesDialogFragment.servicios = servicios;
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_SERVICIOS, servicios);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(getActivity() != null){
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, servicios);
            mylist.setAdapter(arrayAdapter);
            mylist.setOnItemClickListener(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            servicios = getArguments().getStringArrayList(ARG_SERVICIOS);
        }
        if (fragment == null) {
            fragment = getParentFragment();
        }
        try {
            mListener = (ServicesForAreasListener) fragment;
        }catch (ClassCastException e){
            throw new ClassCastException(fragment.toString() + " must implement ServicesForAreasListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_servicios_para_areas, container, false);
        mylist = (ListView)view.findViewById(R.id.dialogListServicios);
        // Removes the dialog's title bar. The feature has to be requested before the dialog's
        // content is shown, which is why it is done here.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String seleccionado = servicios.get(position);
        Show.m("Elemento seleccionado: " + seleccionado);
        // The dialog is dismissed first, then the listener gets the position, which indexes the
        // same servicios list shown by the adapter.
        dismiss();
        mListener.onServicesDialogListClick(position);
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
