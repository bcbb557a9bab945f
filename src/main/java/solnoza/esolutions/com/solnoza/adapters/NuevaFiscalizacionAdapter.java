package solnoza.esolutions.com.solnoza.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over the three pages of a new inspection; tab titles come from tabtitles by the same index.
 */
public class NuevaFiscalizacionAdapter extends FragmentPagerAdapter {

    private String tabtitles[] = new String[] {"Control 5S en Depósito", "Evaluación Personal", "Resultado Fiscalización"};
    private Context context;
    private List<Fragment> fragments = new ArrayList<>();

    public NuevaFiscalizacionAdapter(Context context, FragmentManager fm, List<Fragment> fragments){
        super(fm);
        this.fragments = fragments;
        this.context = context;
    }

    @Override
    public int getCount() { return fragments.size(); }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabtitles[position];
    }
}
