/*
 * Gives access to the more_fragment layout: its CoordinatorLayout root and its app bar, found by
 * id when the binding is made. inflate builds the view tree and hands it to bind, which performs
 * the cast and the lookup.
 */
package com.zenrato.shachi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zenrato.shachi.R;

/** The views of the more_fragment layout. */
public final class MoreFragmentBinding {
    private final CoordinatorLayout rootView;
    public final AppBarLayout moreAppbarLayout;

    private MoreFragmentBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.moreAppbarLayout = rootView.findViewById(R.id.more_appbar_layout);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static MoreFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.more_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if the view passed in is not a CoordinatorLayout.
     */
    public static MoreFragmentBinding bind(View rootView) {
        return new MoreFragmentBinding((CoordinatorLayout) rootView);
    }
}
