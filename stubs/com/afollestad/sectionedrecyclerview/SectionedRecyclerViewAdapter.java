// Stand-in for com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter (the older API of
// the sectioned-recyclerview library, whose served build targets the old support library rather
// than androidx). Lays sections out flat: each section's header, then that section's items.
package com.afollestad.sectionedrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /** View type of a section header. */
    private static final int VIEW_TYPE_HEADER = -2;
    /** View type of an item. */
    private static final int VIEW_TYPE_ITEM = -1;

    public abstract int getSectionCount();

    public abstract int getItemCount(int section);

    public abstract void onBindHeaderViewHolder(VH holder, int section);

    public abstract void onBindViewHolder(VH holder, int section, int relativePosition, int absolutePosition);

    /** Headers and items of all sections. */
    @Override
    public final int getItemCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            count += 1 + getItemCount(section);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        int[] place = locate(position);
        if (place[1] < 0) {
            onBindHeaderViewHolder(holder, place[0]);
        } else {
            onBindViewHolder(holder, place[0], place[1], position);
        }
    }

    /** The section of a flat position and the item's place within it, -1 for the header. */
    private int[] locate(int position) {
        int sectionStart = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            int items = getItemCount(section);
            if (position <= sectionStart + items) {
                return new int[]{section, position - sectionStart - 1};
            }
            sectionStart += 1 + items;
        }
        throw new IndexOutOfBoundsException("No header or item at position " + position);
    }
}
