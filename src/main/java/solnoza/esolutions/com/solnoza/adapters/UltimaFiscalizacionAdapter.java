/*
 * Builds one list row per UltimaFiscalizacion, showing its nombre and descripcion. Either text is
 * shown in the solnoZaTono4 color when it equals its placeholder ("Sin Titulo" or "Sin
 * Descripción"). Rows and the count come from the adapter's own list field, not the list held by
 * ArrayAdapter. So getView and getCount follow whichever list updateUltimaFiscalizacion installed
 * last.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.models.UltimaFiscalizacion;

import java.util.ArrayList;

public class UltimaFiscalizacionAdapter extends ArrayAdapter<UltimaFiscalizacion> {

    private final Context context;
    /**
     * List read by getView and getCount. updateUltimaFiscalizacion replaces the reference; it does
     * not copy the elements.
     */
    private ArrayList<UltimaFiscalizacion> ultimaFiscalizacionArrayList;

    public UltimaFiscalizacionAdapter(Context context, ArrayList<UltimaFiscalizacion> values) {
        super(context, R.layout.item_list_ultima_fiscalizacion, values);
        this.context = context;
        this.ultimaFiscalizacionArrayList= values;

    }

    @Override
    public View getView (final int position, View convertView, ViewGroup parent){

        TextView textView;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.item_list_ultima_fiscalizacion, parent, false);

        textView = (TextView) rowView.findViewById(R.id.nombre);
        textView.setText(ultimaFiscalizacionArrayList.get(position).getNombre());
        // Only the exact text "Sin Titulo" changes the color; any other name keeps the layout's
        // color. getNombre must not return null, since equals is called on it.
        if(ultimaFiscalizacionArrayList.get(position).getNombre().equals("Sin Titulo")){
            textView.setTextColor(ContextCompat.getColor(getContext(),R.color.solnoZaTono4));
        }

        textView = (TextView) rowView.findViewById(R.id.descripcion);
        textView.setText(ultimaFiscalizacionArrayList.get(position).getDescripcion());
        // Same rule for the description: only "Sin Descripción" is recolored, and getDescripcion
        // must be non-null.
        if(ultimaFiscalizacionArrayList.get(position).getDescripcion().equals("Sin Descripción")){
            textView.setTextColor(ContextCompat.getColor(getContext(),R.color.solnoZaTono4));
        }


        return rowView;
    }

    @Override
    public int getCount() {
        // Counts the field list, so the row count follows the latest list given to
        // updateUltimaFiscalizacion.
        return ultimaFiscalizacionArrayList.size();
    }

    public void updateUltimaFiscalizacion(ArrayList<UltimaFiscalizacion> array){
        // Only the field reference changes; the list passed to the superclass constructor is not
        // touched before the redraw is requested.
        ultimaFiscalizacionArrayList = array;
        notifyDataSetChanged();
    }

}
