/*
 * Plain holder for the five views of one blacklisted-tag screen, passed together so code working
 * with the screen reaches each view through one object. Every field is final and set only by the
 * constructor, in the order root, app bar, floating button, list and toolbar. None of them is
 * checked for null.
 */
package databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The views of blacklisted_tag_fragment, which BlacklistedTagFragment finds and binds itself. */
public final class BlacklistedTagBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    public final FloatingActionButton floatingButton;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public BlacklistedTagBinding(CoordinatorLayout root, AppBarLayout appBarLayout, FloatingActionButton floatingButton,
            RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.floatingButton = floatingButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
