// Stand-in for com.bluejamesbond.text.DocumentView (TextJustify-Android library, not served by the
// registry). A scrolling view that shows a text justified across its width (Android 8.0 and later).
package com.bluejamesbond.text;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.ScrollView;
import android.widget.TextView;

public class DocumentView extends ScrollView {
    private final TextView textView;

    public DocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }
}
