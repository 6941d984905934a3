/*
 * Binds the oss_fragment layout: the CoordinatorLayout root plus its app bar layout and top
 * toolbar, each found by id once in the constructor. Callers go through inflate when creating the
 * view, or through bind when the view already exists.
 */
package com.zenrato.shachi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zenrato.shachi.R;

/** The views of the oss_fragment layout. */
public final class OssFragmentBinding {
    private final CoordinatorLayout rootView;
    /**
     * Uses the same more_appbar_layout id as MoreFragmentBinding, each binding finding it within
     * its own layout.
     */
    public final AppBarLayout moreAppbarLayout;
    public final MaterialToolbar moreTopappbar;

    private OssFragmentBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.moreAppbarLayout = rootView.findViewById(R.id.more_appbar_layout);
        this.moreTopappbar = rootView.findViewById(R.id.more_topappbar);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static OssFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.oss_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OssFragmentBinding bind(View rootView) {
        return new OssFragmentBinding((CoordinatorLayout) rootView);
    }
}
