// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, which the
// registry does not serve). Only the member the project's generated *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated binding of a layout: gives the root view that it was bound to. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
