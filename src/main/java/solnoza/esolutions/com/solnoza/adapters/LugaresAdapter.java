/*
 * Displays a list of Lugar rows and highlights at most one selected row. Each row tap is sent to
 * the CustomClickListener with the row's adapter position. The selection is kept two ways: as an
 * index in selectedPlace and as the id of the Lugar at that index in idPlaceSeleccionado. When
 * updateLugares receives a new list, it compares the two. If a different place now sits at the
 * selected index, it clears the selection and notifies the listener.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.callbacks.CustomClickListener;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Lugar;

import java.util.List;

public class LugaresAdapter extends RecyclerView.Adapter<LugaresAdapter.PlacesViewHolder> {
    private List<Lugar> placesList;
    /**
     * An index into placesList, or -1 for no selection. No row position equals -1, so
     * onBindViewHolder then highlights nothing.
     */
    private int selectedPlace = -1;
    private CustomClickListener clickListener;
    /**
     * Id of the Lugar that was at selectedPlace when the selection was set. updateLugares uses it
     * to tell whether a new list has moved a different place into that index.
     */
    private String idPlaceSeleccionado;
    public LugaresAdapter(List<Lugar> placesList, CustomClickListener clickListener) {
        this.placesList = placesList;
        this.clickListener = clickListener;
    }




    @Override
    public int getItemCount() {
        return placesList.size();
    }

    /**
     * When the list is non-null, the index must be valid for it, because it is read at once to
     * capture the id. The method does not refresh any rows, so the highlight changes only on the
     * next bind.
     */
    public void setSelectedPlace(int selectedPlace) {
        this.selectedPlace = selectedPlace;
        if (placesList!=null)
            idPlaceSeleccionado = placesList.get(selectedPlace).getId();
    }
    /**
     * A null or empty list is ignored and the old list stays. Example: selection 2 was set with id
     * "A". If the new list has id "B" at index 2, the selection becomes -1 and the listener hears
     * of the change. If the new list has only 2 items, the index is kept unchanged.
     */
    public void updateLugares(List<Lugar> lugares){
        if (lugares != null && lugares.size() > 0) {
            placesList = lugares;
            if (selectedPlace != -1) {
                if (placesList.size() > selectedPlace) {
                    if (!placesList.get(selectedPlace).getId().equals(idPlaceSeleccionado)) {
                        selectedPlace = -1;
                        clickListener.notificarCambioLugar();
                    }
                }
            }
            notifyDataSetChanged();
        }

    }

    @Override
    public void onBindViewHolder(final PlacesViewHolder holder, final int position) {

        Lugar lugar= placesList.get(position);
        holder.placeText.setText(lugar.getName());
        holder.placeText.setSelected((position == selectedPlace));
        // Both branches set the same four properties, so a recycled row never keeps the look of
        // the row it showed before.
        if (position == selectedPlace) {
            Show.m("Posicion seleccionada: "+position);
            holder.placeText.setTextColor(Color.parseColor("#FFFFFF"));
            holder.checkinContainer.setBackgroundColor(Color.parseColor("#821a34"));
            holder.placeText.setBackgroundColor(Color.parseColor("#821a34"));
            holder.checkinIcon.setImageResource(R.drawable.marcarcion_seleccionada);
        }
        else {
            holder.placeText.setBackgroundColor(Color.parseColor("#e0ced2"));
            holder.checkinContainer.setBackgroundColor(Color.parseColor("#e0ced2"));
            holder.checkinIcon.setImageResource(R.drawable.ic_checking);
            holder.placeText.setTextColor(Color.parseColor("#ad2244"));
        }

    }
    @Override
    public PlacesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_lugares, parent, false);
        final PlacesViewHolder holder = new PlacesViewHolder(v);
        // The position is read when the click happens, not when the holder is created, so it names
        // the row the view shows at that moment.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //se llama al onItemClickListener y se pasan los parametros
                clickListener.onItemClickListener(v,holder.getAdapterPosition());
            }
        });
        return holder;
    }
    class PlacesViewHolder extends RecyclerView.ViewHolder {
        TextView placeText;
        RelativeLayout checkinContainer;
        ImageView checkinIcon;

        PlacesViewHolder(View itemView) {
            super(itemView);
            placeText = (TextView) itemView.findViewById(R.id.place);
            checkinContainer = (RelativeLayout) itemView.findViewById(R.id.contenedor_checkin);
            checkinIcon = (ImageView) itemView.findViewById(R.id.checkin);
            // The typeface is loaded from assets each time a holder is created.
            Typeface fontFutura = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/FuturaStd-Condensed.otf");
            placeText.setTypeface(fontFutura);

        }
    }
}
