// Stand-in: androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, not served), the interface that
// AboutLibraries' bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
