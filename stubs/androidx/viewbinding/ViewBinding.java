// Stand-in for the AndroidX view binding runtime (androidx.viewbinding; not served here):
// the one interface that bindings and the base screens share.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
