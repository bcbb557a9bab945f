/*
 * Feeds a ViewPager one page per constant of CalendarioViewPagerObject, in declaration order, so
 * page count, title and layout for position i all come from values()[i]. instantiateItem inflates
 * that constant's layout, adds it to the container and returns the view itself as the page key.
 * isViewFromObject matches that key by identity, and destroyItem removes it from the container
 * again.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import solnoza.esolutions.com.solnoza.models.CalendarioViewPagerObject;

public class CustomPagerAdapter extends PagerAdapter {

    private Context mContext;

    public CustomPagerAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return CalendarioViewPagerObject.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CalendarioViewPagerObject customPagerEnum = CalendarioViewPagerObject.values()[position];
        return mContext.getString(customPagerEnum.getTitleResId());
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        CalendarioViewPagerObject customPagerEnum = CalendarioViewPagerObject.values()[position];
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflating with attachToRoot false gives the layout the container's layout params without
        // attaching it. The explicit addView on the next line attaches it exactly once.
        ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
        collection.addView(layout);
        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
