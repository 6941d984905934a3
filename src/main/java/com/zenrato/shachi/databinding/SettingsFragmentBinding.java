/*
 * Binds the settings_fragment layout: its CoordinatorLayout root, with an app bar layout and a top
 * toolbar found by id in the constructor. Callers get it from inflate when creating the view, or
 * from bind when they already hold the root.
 */
package com.zenrato.shachi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zenrato.shachi.R;

/** The views of the settings_fragment layout. */
public final class SettingsFragmentBinding {
    private final CoordinatorLayout rootView;
    public final AppBarLayout settingsAppbarLayout;
    public final MaterialToolbar settingsTopappbar;

    private SettingsFragmentBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.settingsAppbarLayout = rootView.findViewById(R.id.settings_appbar_layout);
        this.settingsTopappbar = rootView.findViewById(R.id.settings_topappbar);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true the root is added as parent's last child, so parent must then be
     * non-null.
     */
    public static SettingsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsFragmentBinding bind(View rootView) {
        return new SettingsFragmentBinding((CoordinatorLayout) rootView);
    }
}
