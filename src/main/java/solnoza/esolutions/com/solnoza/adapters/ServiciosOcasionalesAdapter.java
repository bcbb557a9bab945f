/*
 * Supplies a tabbed pager's pages from a caller-given list of fragments, with titles from a fixed
 * four-entry array. The page count follows the list size, but titles are indexed by position, so
 * the list must hold no more than four fragments.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import solnoza.esolutions.com.solnoza.login.Show;

import java.util.ArrayList;
import java.util.List;

public class ServiciosOcasionalesAdapter extends FragmentPagerAdapter {

    private String tabtitles[] = new String[] {"Casos Pendientes", "Mis Casos", "Clientes", "Calendario"};
    private Context context;
    private List<Fragment> fragments = new ArrayList<>();

    public ServiciosOcasionalesAdapter(Context context, FragmentManager fm, List<Fragment> fragments){
        super(fm);
        this.fragments = fragments;
        this.context = context;

        Show.m("fragments: " + fragments);
    }

    @Override
    public int getCount() { return fragments.size(); }

    @Override
    public Fragment getItem(int position) {
        Show.m("Position fragment: " + position);
        // Returns the caller's own instance, not a new one. FragmentPagerAdapter calls this only
        // when it has no fragment for that position yet.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Generate title based on item position
        return tabtitles[position];
    }
}
