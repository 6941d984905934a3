/*
 * Binds the server_edit_fragment layout: a CoordinatorLayout root with an app bar and toolbar, a
 * progress bar, a spinner for the server type, and text inputs for name, URL, user name and
 * password. inflate creates the tree and bind casts the root; the constructor fills all eight
 * fields by id. The binding only keeps references and reads no input itself.
 */
package com.zenrato.shachi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.zenrato.shachi.R;

/** The views of the server_edit_fragment layout. */
public final class ServerEditFragmentBinding {
    private final CoordinatorLayout rootView;
    public final AppBarLayout serverNewAppbarLayout;
    public final MaterialToolbar serverNewTopappbar;
    public final ProgressBar testProgressBar;
    public final Spinner serverTypeSpinner;
    public final TextInputEditText serverNameInput;
    public final TextInputEditText serverUrlInput;
    public final TextInputEditText usernameInput;
    public final TextInputEditText passwordInput;

    /**
     * Every field is final and set here once, so a view later swapped into the tree is not picked
     * up; an id missing from the layout leaves its field null.
     */
    private ServerEditFragmentBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.serverNewAppbarLayout = rootView.findViewById(R.id.server_new_appbar_layout);
        this.serverNewTopappbar = rootView.findViewById(R.id.server_new_topappbar);
        this.testProgressBar = rootView.findViewById(R.id.test_progress_bar);
        this.serverTypeSpinner = rootView.findViewById(R.id.server_type_spinner);
        this.serverNameInput = rootView.findViewById(R.id.server_name_input);
        this.serverUrlInput = rootView.findViewById(R.id.server_url_input);
        this.usernameInput = rootView.findViewById(R.id.username_input);
        this.passwordInput = rootView.findViewById(R.id.password_input);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ServerEditFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.server_edit_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a CoordinatorLayout root; any other view throws at the cast.
     */
    public static ServerEditFragmentBinding bind(View rootView) {
        return new ServerEditFragmentBinding((CoordinatorLayout) rootView);
    }
}
