/*
 * Binds the saved_fragment layout: a LinearLayout root holding two lists, one for saved searches
 * and one for favourites. inflate builds the views without attaching, adds them to parent only on
 * request, then bind fills both fields by id.
 */
package com.zenrato.shachi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrato.shachi.R;

/** The views of the saved_fragment layout. */
public final class SavedFragmentBinding {
    private final LinearLayout rootView;
    public final RecyclerView savedSearchList;
    public final RecyclerView favoriteList;

    private SavedFragmentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.savedSearchList = rootView.findViewById(R.id.saved_search_list);
        this.favoriteList = rootView.findViewById(R.id.favorite_list);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SavedFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.saved_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if given a root that is not a LinearLayout.
     */
    public static SavedFragmentBinding bind(View rootView) {
        return new SavedFragmentBinding((LinearLayout) rootView);
    }
}
