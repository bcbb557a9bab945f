/*
 * Lists Maquina rows, each with a code/name label and three toggle switches whose positions are
 * stored in the item's selection slots 0, 1 and 2. The list can be filtered by name.
 * maquinaArrayList is what is shown; listaOriginal is what filters search, and both start as the
 * same list. Every toggle change writes the whole shown list as JSON to preferences under
 * "Maquinas". It also inserts the toggled machine for the contract into the local database. The
 * first switch also sets the item's habilitado flag, which enables or disables the other two
 * switches.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Maquina;

import java.util.ArrayList;

public class MaquinasAdapter extends RecyclerView.Adapter<MaquinasAdapter.DataObjectHolder> implements Filterable {
    private Context context;
    private ArrayList<Maquina> maquinaArrayList;
    /**
     * Starts as the same instance as maquinaArrayList. Once a non-empty filter is published, the
     * two lists are separate instances. An empty filter makes them share one instance again.
     */
    private ArrayList<Maquina> listaOriginal;
    private String contrato;
    private Gson gson = new Gson();


    public MaquinasAdapter(Context context, ArrayList<Maquina> maquinaArrayList, String contrato) {
        this.context = context;
        this.maquinaArrayList = maquinaArrayList;
        this.listaOriginal = maquinaArrayList;
        this.contrato = contrato;
    }

    /**
     * Matches case-insensitively only when the caller has already lowercased the pattern, as
     * performFiltering does. Example: "Pre" becomes "pre" and matches "Prensa".
     */
    protected ArrayList<Maquina> filterByName(String pattern) {
        ArrayList<Maquina> filtered = new ArrayList<>();
        for (Maquina c : listaOriginal) {
            if (c.getNombre().toLowerCase().contains(pattern)) {
                filtered.add(c);
            }
        }
        return filtered;
    }

    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<Maquina> filteredResults = null;
                // An empty constraint returns listaOriginal itself rather than a copy. After
                // publishing, the shown list and the original are therefore the same object again.
                if (constraint.length() == 0) {
                    filteredResults = listaOriginal;
                } else {
                    filteredResults = filterByName(constraint.toString().toLowerCase());
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredResults;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Per the Android Filter contract, this runs on the UI thread after
                // performFiltering has run on a worker thread. The cast holds because
                // performFiltering always puts an ArrayList of Maquina into values.
                maquinaArrayList = (ArrayList<Maquina>) results.values;
                notifyDataSetChanged();
            }
        };
    }


    @Override
    public int getItemCount() {
        return maquinaArrayList.size();
    }

    /**
     * Refills the shown list in place. When a filter has made it a separate instance, the original
     * list is refilled too; when they are the same instance, one refill updates both. Example: 5
     * rows shown and 3 new items give a removal of positions 0–4 and then an insertion of
     * positions 0–2.
     */
    public void updateMaquinas(ArrayList<Maquina> maquinas) {
        int sizeMaquinasList = maquinaArrayList.size();
        maquinaArrayList.clear();
        maquinaArrayList.addAll(maquinas);
        if (listaOriginal != maquinaArrayList) {
            listaOriginal.clear();
            listaOriginal.addAll(maquinaArrayList);
        }
        this.notifyItemRangeRemoved(0, sizeMaquinasList);
        this.notifyItemRangeInserted(0, maquinaArrayList.size());
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {

        holder.codigoNombreLabel.setText("( " + maquinaArrayList.get(position).getCodigo() + ") " + maquinaArrayList.get(position).getNombre());
        // The preference is rewritten on every bind, so it holds whatever list is currently shown,
        // filtered or not.
        String maquinasJson = gson.toJson(maquinaArrayList);
        MyApplication.saveToPreferences(context, "Maquinas", maquinasJson);

        // The listeners are replaced on each bind. A recycled holder therefore writes to the item
        // it is bound to now, found through getAdapterPosition at toggle time.
        holder.switchCodigo.setOnChangeListener(new ToggleSwitch.OnChangeListener() {
            @Override
            public void onToggleSwitchChanged(int i) {
                // NO_POSITION means the row is being removed or is not yet laid out, and get(-1)
                // would throw. The same guard opens the other two listeners.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Slot 0 keeps the switch position. The item counts as habilitado only when the
                // position is 1.
                maquinaArrayList.get(holder.getAdapterPosition()).setSelected(0,i);
                maquinaArrayList.get(holder.getAdapterPosition()).setHabilitado(i == 1);
                String maquinasJson = gson.toJson(maquinaArrayList);
                // This applies the same enable rule that onBindViewHolder applies from
                // isHabilitado, so the row looks the same after a toggle and after a rebind.
                if (i == 1) {
                    holder.switchEnUso.setEnabled(true);
                    holder.switchFunciona.setEnabled(true);
                } else {
                    holder.switchEnUso.setEnabled(false);
                    holder.switchFunciona.setEnabled(false);
                }
                MyApplication.saveToPreferences(context, "Maquinas", maquinasJson);
                MyApplication.getWritableDatabase().insertMaquinasFiscalizacion(contrato, maquinaArrayList.get(holder.getAdapterPosition()));
                Show.m("Insertando maquina a BD local: " + new Gson().toJson(maquinaArrayList.get(holder.getAdapterPosition())) );
            }
        });
        holder.switchEnUso.setOnChangeListener(new ToggleSwitch.OnChangeListener() {
            @Override
            public void onToggleSwitchChanged(int i) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                maquinaArrayList.get(holder.getAdapterPosition()).setSelected(1,i);
                String maquinasJson = gson.toJson(maquinaArrayList);

                MyApplication.saveToPreferences(context, "Maquinas", maquinasJson);
                MyApplication.getWritableDatabase().insertMaquinasFiscalizacion(contrato, maquinaArrayList.get(holder.getAdapterPosition()));
                Show.m("Insertando maquina a BD local: " + new Gson().toJson(maquinaArrayList.get(holder.getAdapterPosition())) );
            }
        });
        holder.switchFunciona.setOnChangeListener(new ToggleSwitch.OnChangeListener() {
            @Override
            public void onToggleSwitchChanged(int i) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                maquinaArrayList.get(holder.getAdapterPosition()).setSelected(2,i);
                String maquinasJson = gson.toJson(maquinaArrayList);
                MyApplication.saveToPreferences(context, "Maquinas", maquinasJson);
                MyApplication.getWritableDatabase().insertMaquinasFiscalizacion(contrato, maquinaArrayList.get(holder.getAdapterPosition()));
                Show.m("Insertando maquina a BD local: " + new Gson().toJson(maquinaArrayList.get(holder.getAdapterPosition())) );
            }
        });
        // Restores each switch from its slot, so recycled rows show their own item's state.
        holder.switchCodigo.setCheckedPosition(maquinaArrayList.get(position).isSelected(0));
        holder.switchEnUso.setCheckedPosition(maquinaArrayList.get(position).isSelected(1));
        holder.switchFunciona.setCheckedPosition(maquinaArrayList.get(position).isSelected(2));
        // On bind, enablement follows isHabilitado, which the codigo switch sets.
        if (maquinaArrayList.get(position).isHabilitado()) {
            holder.switchEnUso.setEnabled(true);
            holder.switchFunciona.setEnabled(true);
        } else {
            holder.switchEnUso.setEnabled(false);
            holder.switchFunciona.setEnabled(false);
        }
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_maquinas, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        TextView codigoNombreLabel;
        ToggleSwitch switchCodigo;
        ToggleSwitch switchEnUso;
        ToggleSwitch switchFunciona;

        public DataObjectHolder(View itemView) {
            super(itemView);
            codigoNombreLabel = (TextView) itemView.findViewById(R.id.codigo_nombre_maquina);
            switchCodigo = (ToggleSwitch) itemView.findViewById(R.id.switch_codigo_maquina);
            switchEnUso = (ToggleSwitch) itemView.findViewById(R.id.switch_en_uso);
            switchFunciona = (ToggleSwitch) itemView.findViewById(R.id.switch_funciona);
            // Both dependent switches start disabled until a bind or a toggle of the first switch
            // enables them.
            switchEnUso.setEnabled(false);
            switchFunciona.setEnabled(false);
        }
    }
}
