/*
 * Dialog that lists the approved and registered relevamientos of a fiscalization in a
 * RecyclerView. The two lists held in its fields are handed to RelevamientoFiscalizacionAdapter
 * when the view is created. Both fields start as empty lists, so the adapter gets empty lists
 * rather than null when nothing replaced them.
 */
package solnoza.esolutions.com.solnoza.fragments.fiscalizaciones;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.RelevamientoFiscalizacionAdapter;
import solnoza.esolutions.com.solnoza.models.RelevamientoFiscalizacion;

import java.util.ArrayList;

public class RelevamientosFiscalizacionDialog extends DialogFragment {

    /**
     * Both lists start empty; newInstance assigns the caller's lists to the fields of the instance
     * it is called on.
     */
    private ArrayList<RelevamientoFiscalizacion> relevamientosAprovados = new ArrayList<>();
    private ArrayList<RelevamientoFiscalizacion> relevamientosRegistrados = new ArrayList<>();

    /**
     * Public no-argument constructor, which the fragment framework needs in order to recreate the
     * dialog.
     */
    public RelevamientosFiscalizacionDialog() {

    }

    public RelevamientosFiscalizacionDialog newInstance(ArrayList<RelevamientoFiscalizacion> aprovados,
                                                        ArrayList<RelevamientoFiscalizacion> registrados) {

        relevamientosAprovados      = aprovados;
        relevamientosRegistrados    = registrados;

        return new RelevamientosFiscalizacionDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view   = inflater.inflate(R.layout.dialog_relevamientos, container, false);

        // Title view looked up from the layout; its text is left as the layout sets it.
        TextView tituloDialog = (TextView) view.findViewById(R.id.titulo_relevamiento);

        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.relevamientos_listview);
        mRecyclerView.setHasFixedSize(true);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The adapter receives the context and both lists as they are when the view is created.
        RelevamientoFiscalizacionAdapter relevamientoFiscalizacionAdapter = new RelevamientoFiscalizacionAdapter(
                                                                                    getContext(),
                                                                                    relevamientosAprovados,
                                                                                    relevamientosRegistrados);

        mRecyclerView.setAdapter(relevamientoFiscalizacionAdapter);

        return view;
    }
}
