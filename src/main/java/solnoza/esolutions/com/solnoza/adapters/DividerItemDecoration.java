/*
 * Draws the theme's listDivider drawable after each visible child of a RecyclerView: below it for
 * a vertical list, to its right for a horizontal one. getItemOffsets reserves a gap of the
 * drawable's intrinsic height or width after every item. onDrawOver then paints the divider into
 * that gap on top of the children, using the orientation set by setOrientation.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LIST = RecyclerView.HORIZONTAL;

    public static final int VERTICAL_LIST = RecyclerView.VERTICAL;

    /**
     * Holds a single attribute, so the drawable is read at index 0 of the obtained TypedArray.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    private Drawable mDivider;
    private int mOrientation;

    public DividerItemDecoration(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        // The TypedArray must be recycled once the drawable has been read from it.
        a.recycle();
        setOrientation(orientation);
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {

        // Horizontal dividers span the parent's full height inside its vertical padding.
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts just past the child's right margin. For example, right 300 with
            // rightMargin 8 and a drawable 2 px wide gives bounds from x = 308 to x = 310.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Same for vertical lists: bottom 120 with bottomMargin 4 and a drawable 1 px high
            // draws from y = 124 to y = 125.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The gap is added after every item, including the last one, and matches the size painted
        // in onDrawOver.
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void setOrientation(int orientation) {
        // Only RecyclerView.HORIZONTAL and RecyclerView.VERTICAL are accepted. Any other int
        // throws before mOrientation changes.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }
}
