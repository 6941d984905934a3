/*
 * Holds the views of the browse layout: toolbar, post list, pull-to-refresh wrapper, retry button
 * and server help text. inflate creates the tree and hands the root to bind, which casts it to
 * CoordinatorLayout; the constructor then looks up every child once, so callers read plain fields
 * instead of searching again.
 */
package com.zenrato.shachi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenrato.shachi.R;

/** The views of the browse layout. */
public final class BrowseBinding {
    private final CoordinatorLayout rootView;
    public final MaterialToolbar toolbar;
    public final RecyclerView postsRecyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Button retryButton;
    public final TextView serverHelpText;

    /**
     * Each lookup searches only the tree under this root, and an id absent from the layout leaves
     * its field null.
     */
    private BrowseBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.postsRecyclerView = rootView.findViewById(R.id.posts_recycler_view);
        this.swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
        this.retryButton = rootView.findViewById(R.id.retry_button);
        this.serverHelpText = rootView.findViewById(R.id.server_help_text);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent works only with attachToParent false; passing it to the inflater still gives
     * the root its layout parameters.
     */
    public static BrowseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.browse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BrowseBinding bind(View rootView) {
        return new BrowseBinding((CoordinatorLayout) rootView);
    }
}
