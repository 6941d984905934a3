/*
 * Wraps the CoordinatorLayout root of the about_fragment layout; no child views get fields, so
 * getRoot is the only access. inflate builds the tree and passes it to bind.
 */
package com.zenrato.shachi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.zenrato.shachi.R;

/** The views of the about_fragment layout. */
public final class AboutFragmentBinding {
    private final CoordinatorLayout rootView;

    private AboutFragmentBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater gets attach false, and the root is added to parent by hand only when
     * attachToParent is true, so parent must be non-null in that case.
     */
    public static AboutFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.about_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AboutFragmentBinding bind(View rootView) {
        return new AboutFragmentBinding((CoordinatorLayout) rootView);
    }
}
