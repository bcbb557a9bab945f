/*
 * Enum with three constants, each pairing a title string resource with a layout resource. All
 * three hold the same pair, so they differ only by name and ordinal.
 */
package solnoza.esolutions.com.solnoza.models;

import solnoza.esolutions.com.solnoza.R;

public enum CalendarioViewPagerObject
{
    RED(R.string.avisos, R.layout.fragment_calendario_viewpager),
    BLUE(R.string.avisos, R.layout.fragment_calendario_viewpager),
    ORANGE(R.string.avisos, R.layout.fragment_calendario_viewpager);

    private int mLayoutResId;
    private int mTitleResId;

    /**
     * The title id comes first and the layout id second, which is the order each constant above
     * passes them in.
     */
    CalendarioViewPagerObject(int mTitleResId, int mLayoutResId)
    {
        this.mTitleResId = mTitleResId;
        this.mLayoutResId = mLayoutResId;
    }

    public int getLayoutResId()
    {
        return mLayoutResId;
    }

    public int getTitleResId()
    {
        return mTitleResId;
    }
}
