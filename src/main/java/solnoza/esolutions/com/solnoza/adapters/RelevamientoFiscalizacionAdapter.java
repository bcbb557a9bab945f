/*
 * Displays RelevamientoFiscalizacion items in two sections, approved ones and ones with a routine,
 * each under a header, using the sectioned adapter from the afollestad library. The library calls
 * getSectionCount and getItemCount(section) to lay out headers and items. It then calls the header
 * or item bind method with a section index and a position inside that section. Headers and items
 * share one holder type whose only view is the title TextView.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.models.RelevamientoFiscalizacion;

import java.util.ArrayList;

public class RelevamientoFiscalizacionAdapter extends SectionedRecyclerViewAdapter<RelevamientoFiscalizacionAdapter.RelevamientosVH> {
    private final Context context;
    /**
     * Section 0 reads this list, and every other section index reads relevamientosConRutina.
     */
    ArrayList<RelevamientoFiscalizacion> relevamientosAprobados;
    ArrayList<RelevamientoFiscalizacion> relevamientosConRutina;

    public RelevamientoFiscalizacionAdapter(Context context, ArrayList<RelevamientoFiscalizacion> relevamientosAprobados, ArrayList<RelevamientoFiscalizacion> relevamientosConRutina) {
        this.context = context;
        this.relevamientosAprobados = relevamientosAprobados;
        this.relevamientosConRutina = relevamientosConRutina;
    }

    @Override
    public int getItemCount(int section) {
        // With 3 approved and 2 routine entries, section 0 reports 3 and section 1 reports 2,
        // giving 2 headers and 5 items, 7 rows in all.
        if (section == 0) {
            return relevamientosAprobados.size();
        } else {
            return relevamientosConRutina.size();
        }
    }

    @Override
    public void onBindHeaderViewHolder(RelevamientosVH holder, int section) {
        if (section == 0) {
            holder.tituloView.setText("Relevamientos Aprobados");
        } else {
            holder.tituloView.setText("Relevamientos con Rutina");
        }
    }

    @Override
    public void onBindViewHolder(RelevamientosVH holder, int section, int relativePosition, int absolutePosition) {
        if (section == 0) {
            // relativePosition counts from 0 inside the section, so the first routine item is
            // relevamientosConRutina.get(0) whatever its absolute row. String.valueOf keeps an int
            // id from being read by setText as a string resource id.
            holder.tituloView.setText(String.valueOf(relevamientosAprobados.get(relativePosition).getIdRelevamiento()));
        } else {
            holder.tituloView.setText(String.valueOf(relevamientosConRutina.get(relativePosition).getIdRelevamiento()));
        }
    }

    @Override
    public RelevamientosVH onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        switch (viewType) {
            case -2: // section header
                layout = R.layout.list_item_header;
                break;
            case -1: // regular item
                layout = R.layout.list_item_main;
                break;
            // Any view type other than the header and item codes gets the bold row layout.
            default:
                layout = R.layout.list_item_main_bold;
                break;
            }

        // All three layouts must contain an R.id.title view, because RelevamientosVH looks it up
        // and every bind method writes to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new RelevamientosVH(view);
    }

    @Override
    public int getSectionCount() {
        // Fixed at 2 to match the two lists. A third section would read relevamientosConRutina
        // again.
        return 2;
    }

    public static class RelevamientosVH extends RecyclerView.ViewHolder {
        final TextView tituloView;

        public RelevamientosVH(View view) {
            super(view);
            tituloView = view.findViewById(R.id.title);
        }
    }
}
