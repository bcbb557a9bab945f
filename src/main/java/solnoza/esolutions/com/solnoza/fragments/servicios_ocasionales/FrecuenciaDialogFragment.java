/*
 * Dialog that lists frequency names and reports the tapped position to a FrecuenciaListener.
 * newInstance stores the parent fragment per instance and the names in a static array shared
 * across instances. onCreate makes the parent, or the hosting fragment, the listener. onCreateView
 * inflates the list, and onActivityCreated fills it with an adapter. A tap dismisses the dialog
 * and then calls the listener.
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

public class FrecuenciaDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener {
  private ListView mylist;
  /**
   * Static: the most recent newInstance call decides the names shown by every instance.
   */
  static private String[] frecuencias;
  private FrecuenciaListener mListener;
  private Fragment parent;

  public static interface FrecuenciaListener
  {
    void onFrecuenciaDialogListClick(int position);
  }

    public FrecuenciaDialogFragment(){}

    public static FrecuenciaDialogFragment newInstance(Fragment p, String[] f)
    {
      FrecuenciaDialogFragment d = new FrecuenciaDialogFragment();
      d.parent=p;
      FrecuenciaDialogFragment.frecuencias = f;
      return d;
    }


  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if(getActivity()!=null)
    {
      // A null array becomes an empty one, so the list still gets an adapter and simply shows no
      // rows.
      ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_1,frecuencias != null ? frecuencias : new String[0]);
      mylist.setAdapter(adapter);
      mylist.setOnItemClickListener(this);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The hosting fragment is taken whether or not it implements the listener; if it does not, the
    // cast below throws.
    if (parent == null) {
      // After recreation the field is empty; the hosting fragment is the parent.
      parent = getParentFragment();
    }
    try {
        // A null parent casts to a null listener, so taps then only dismiss the dialog.
        FrecuenciaDialogFragment.this.mListener=(FrecuenciaListener) FrecuenciaDialogFragment.this.parent;
      }
      catch(ClassCastException e)
      {
        throw new ClassCastException(FrecuenciaDialogFragment.this.parent.toString() + " must implement ServicesForAreasListener");
      }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    LayoutInflater i = inflater;
    View rootView = i.inflate(R.layout.dialog_frecuencias, container, false);
    mylist = rootView.findViewById(R.id.dialogListFrecuencia);
    // Removes the window's title bar so only the inflated layout is shown.
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    return rootView;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    String value;
    // The position maps straight into the static array; dismissing comes first, then the listener
    // gets the same index.
    value= frecuencias[position];
    Show.m("Elemento seleccionado: "+value);
    dismiss();
    if (mListener != null) {
      mListener.onFrecuenciaDialogListClick(position);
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
