/*
 * Shows a list of Noticias items as cards in a RecyclerView. Each card has a title, a date and a
 * thumbnail. Glide loads the thumbnail from the item's thumbnail string or, when that string is
 * empty, from the cover drawable. Taps on the card or on its thumbnail go to a single
 * MyClickListener, which receives the tapped position, the clicked view and the whole backing
 * list.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.models.Noticias;

import java.util.List;

public class NoticiasAdapter
        extends RecyclerView.Adapter<NoticiasAdapter.MyViewHolder> {

    /**
     * The adapter keeps the caller's list by reference. Changes the caller makes to it appear only
     * after the adapter is notified.
     */
    private List<Noticias> noticiaList;
    private Context mContext;
    /**
     * The field is static, so every NoticiasAdapter shares it, and the listener set last on any
     * instance handles clicks for all of them. It has to be set before the first tap.
     */
    private static MyClickListener myClickListener;


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView title;
        public TextView date;
        public ImageView thumbnail;


        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            date = (TextView) view.findViewById(R.id.date);
            thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            // The thumbnail and the whole row both call the same onClick. The listener can tell
            // them apart by the view it receives.
            thumbnail.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder has NO_POSITION while its item is being removed or the data has changed and
            // not yet been laid out. Taps in that state are dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            myClickListener.onItemClick(getAdapterPosition(),v,noticiaList);
        }
    }


    public NoticiasAdapter(Context context, List<Noticias> noticiaList) {
        this.mContext = context;
        this.noticiaList = noticiaList;
    }

    @Override
    public int getItemCount() {
        return noticiaList.size();
    }

    public void setOnItemClickListener(MyClickListener listener) {
        this.myClickListener = listener;
    }

    public interface MyClickListener {
        void onItemClick(int position, View v, List<Noticias> menuArrayList);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Noticias noticias = noticiaList.get(position);
        holder.title.setText(noticias.getTitulo());
        holder.date.setText(noticias.getFecha());

        if(noticias.getThumbnail().isEmpty()){
            Glide.with(mContext)
                    .load(R.drawable.cover).into(holder.thumbnail);
        }else {
            // loading album cover using Glide library
            Glide.with(mContext)
                    .load(noticias.getThumbnail()).into(holder.thumbnail);
        }



    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_row_noticias, parent, false);
        return new MyViewHolder(itemView);
    }
}
