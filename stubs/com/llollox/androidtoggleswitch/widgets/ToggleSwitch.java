// Stand-in for com.llollox.androidtoggleswitch.widgets.ToggleSwitch (AndroidToggleSwitch library,
// not served by the registry). A row of two tappable labels, "No" (position 0) and "Sí" (position 1);
// a tap on the switch as a whole moves it to the other position.
package com.llollox.androidtoggleswitch.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ToggleSwitch extends LinearLayout {

    /** Told of the position the user tapped, when it differs from the checked one. */
    public interface OnChangeListener {
        void onToggleSwitchChanged(int position);
    }

    /**
     * This stub always uses these two labels and colours. The library's ToggleSwitch takes its
     * labels and colours from the layout's attributes.
     */
    private static final String[] LABELS = {"No", "Sí"};
    private static final int CHECKED_BACKGROUND = Color.parseColor("#1565C0");
    private static final int CHECKED_TEXT = Color.WHITE;
    private static final int UNCHECKED_BACKGROUND = Color.parseColor("#E0E0E0");
    private static final int UNCHECKED_TEXT = Color.parseColor("#212121");

    private final TextView[] buttons = new TextView[LABELS.length];
    private int checkedPosition = -1;
    private OnChangeListener onChangeListener;

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int padding = dp(8);
        for (int i = 0; i < LABELS.length; i++) {
            final int position = i;
            TextView button = new TextView(context);
            button.setText(LABELS[i]);
            button.setGravity(Gravity.CENTER);
            button.setMinWidth(dp(56));
            button.setPadding(padding, padding, padding, padding);
            button.setOnClickListener(v -> onTapped(position));
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            buttons[i] = button;
        }
        setOnClickListener(v -> onTapped(checkedPosition == 1 ? 0 : 1));
        paint();
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /** Checks a position without telling the listener. */
    public void setCheckedPosition(int position) {
        checkedPosition = position;
        paint();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (TextView button : buttons) {
            button.setEnabled(enabled);
        }
        setAlpha(enabled ? 1f : 0.4f);
    }

    private void onTapped(int position) {
        if (!isEnabled() || position == checkedPosition) {
            return;
        }
        setCheckedPosition(position);
        if (onChangeListener != null) {
            onChangeListener.onToggleSwitchChanged(position);
        }
    }

    private void paint() {
        for (int i = 0; i < buttons.length; i++) {
            boolean checked = i == checkedPosition;
            GradientDrawable background = new GradientDrawable();
            background.setColor(checked ? CHECKED_BACKGROUND : UNCHECKED_BACKGROUND);
            background.setStroke(dp(1), CHECKED_BACKGROUND);
            buttons[i].setBackground(background);
            buttons[i].setTextColor(checked ? CHECKED_TEXT : UNCHECKED_TEXT);
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
