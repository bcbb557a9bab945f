/*
 * Shows one contact of a client per swipe page. create() stores the zero-based page index in the
 * fragment's arguments, onCreate reads it back into mPageNumber, and onCreateView inflates the
 * page, looks up its text views and calls setData. setData takes the contact and the total count
 * from ClienteDetalleFragment's static methods, so the page depends on that state being filled
 * before the page is built.
 */
package solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Contacto;

public class ContactoSlidePageFragment extends Fragment {
    /**
     * Key for the page index in the arguments bundle; create writes it and onCreate reads it.
     */
    public static final String ARG_PAGE = "page";

    private LinearLayout mCuadroInfoView;
    private TextView mContactView;
    private TextView mNombreApellidoContacto;
    private TextView mContactNumber;
    private TextView mTelefonoContacto;
    private TextView mObservacionesContacto;


    /**
     * The fragment's page number, which is set to the argument value for {@link #ARG_PAGE}.
     */
    private int mPageNumber;

    /**
     * Factory method for this fragment class. Constructs a new fragment for the given page number.
     */
    public static ContactoSlidePageFragment create(int pageNumber) {
        Show.m("Creando fragmento con posicion: " + pageNumber);
        ContactoSlidePageFragment fragment = new ContactoSlidePageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, pageNumber);
        // The index goes into arguments rather than a field because Android keeps a fragment's
        // arguments when it recreates the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android needs a public no-argument constructor to recreate the fragment; the page index then
     * comes back through the arguments.
     */
    public ContactoSlidePageFragment() {
    }

    private void setData()
    {
        // The zero-based page index selects the contact; a null result means there is no contact
        // for this page, handled by the else branch.
        Contacto mContacto = ClienteDetalleFragment.getContacto(mPageNumber);
        int totalContactos = ClienteDetalleFragment.getTotalContactos();
        // The counter is one-based, so page 0 of 3 contacts shows "1/3".
        int viewcontactNumber = mPageNumber+1;
        if(mContacto != null)
        {
            mNombreApellidoContacto.setText(mContacto.getNombre()+" "+mContacto.getApellido());
            mContactNumber.setText(viewcontactNumber +"/" + totalContactos);
            mTelefonoContacto.setText("Teléfono: " + mContacto.getTelefono());
            // The placeholder is used when observations are null, empty, or the literal text
            // "null".
            if(mContacto.getObservaciones() == null || mContacto.getObservaciones().isEmpty() || mContacto.getObservaciones().length() == 0 || mContacto.getObservaciones().equals("") || mContacto.getObservaciones().equals("null"))
            {

                 mObservacionesContacto.setText("Obs: "+ "Sin observaciones");
            }else{
                mObservacionesContacto.setText("Obs: "+ mContacto.getObservaciones());
            }


        }
        else{
            // Only the name view is set here; the number, phone and observations views keep
            // whatever the layout gives them.
            mNombreApellidoContacto.setText("No existen contactos para el cliente");
            Show.m("No hay contactos");
        }
    }

    public int getPageNumber(){
        return mPageNumber;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This expects arguments to be present, as they are when the fragment is built through
        // create.
        mPageNumber = getArguments().getInt(ARG_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the page layout and look up the contact views.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_contacto_viewpager, container, false);
        mCuadroInfoView =  (LinearLayout) rootView.findViewById(R.id.cuadro_info);
        mNombreApellidoContacto = (TextView) rootView.findViewById(R.id.nombre_apellido_contacto);
        mContactNumber = (TextView) rootView.findViewById(R.id.contact_number);
        mTelefonoContacto = (TextView) rootView.findViewById(R.id.telefono_contacto);
        mObservacionesContacto = (TextView) rootView.findViewById(R.id.observaciones_contacto);
        // setData runs only after every lookup above, because it writes into those views.
        setData();
        return rootView;
    }
}
