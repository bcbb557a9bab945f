/*
 * Dialog that lists service filter names and reports the chosen index to a listener. newInstance
 * keeps the parent fragment in an instance field and the names in a static array shared by every
 * instance. onCreate turns the parent, or the hosting fragment, into the listener. onCreateView
 * inflates the layout, and onActivityCreated then binds the names to the list. A tap dismisses the
 * dialog and passes the position on.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.login.Show;

public class FiltrosServiciosDisponiblesDialogFragment  extends DialogFragment implements AdapterView.OnItemClickListener {
  /**
   * Static, so each newInstance call replaces the names for all instances, and the array outlives
   * a recreated dialog.
   */
  static private String[]  filtros;
  private ListView mylist;
  /**
   * Set only by newInstance, so it is null after Android recreates the dialog; onCreate then falls
   * back to the hosting fragment.
   */
  private Fragment parent;

  private FiltroServicesForAreasListener mListener;

  public static interface FiltroServicesForAreasListener
  {
    void onFiltroServicesDialogListClick(int position);
  }

    public FiltrosServiciosDisponiblesDialogFragment() {
    }

    public static FiltrosServiciosDisponiblesDialogFragment newInstance(Fragment p, String[]  f)
    {
      FiltrosServiciosDisponiblesDialogFragment d = new FiltrosServiciosDisponiblesDialogFragment();;
      d.parent = p;
      filtros = f;
      return d;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // With no names the list gets no adapter or click listener, so it shows nothing and no
      // selection can be made.
      if(getActivity() != null && filtros != null )
      {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_1,filtros);
        mylist.setAdapter(adapter);
        mylist.setOnItemClickListener(this);

      }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
          // The hosting fragment is used only when no parent was passed and it implements the
          // listener.
          if (parent == null && getParentFragment() instanceof FiltroServicesForAreasListener) {
            parent = getParentFragment();
          }
          // Casting a null parent gives a null listener without an exception; onItemClick checks
          // for null before notifying.
          mListener=(FiltroServicesForAreasListener) parent;
        }catch(ClassCastException e)
        {
           // This is reached only with a non-null parent that lacks the interface, so calling
           // toString here is fine.
           throw new ClassCastException(parent.toString() + " must implement ServicesForAreasListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      LayoutInflater i = inflater;
      View rootView = i.inflate(R.layout.dialog_servicios_para_areas, container, false);
      TextView tv = (TextView) rootView.findViewById(R.id.titulo_dialog);
      tv.setText("Categoría de Servicios");
      mylist = rootView.findViewById(R.id.dialogListServicios);
      // Hides the window's title bar, because the layout shows its own title in titulo_dialog.
      getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
      return rootView;
    }

  /**
   * The position indexes the same array the adapter was built from; the dialog is dismissed before
   * the listener is told.
   */
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    String value;
    value= filtros[position];
    Show.m("Elemento seleccionado: "+value);
    dismiss();
    if (mListener != null) {
      mListener.onFiltroServicesDialogListClick(position);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop()
  {
    super.onStop();
  }
}
