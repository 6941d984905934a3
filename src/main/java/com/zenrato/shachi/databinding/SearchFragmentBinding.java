/*
 * Binds the search_fragment layout: a LinearLayout root with an autocomplete text field for the
 * query, the search button and the list of past searches. The constructor resolves each by id
 * once, so callers read plain fields rather than searching the tree again.
 */
package com.zenrato.shachi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.zenrato.shachi.R;

/** The views of the search_fragment layout. */
public final class SearchFragmentBinding {
    private final LinearLayout rootView;
    public final MaterialAutoCompleteTextView searchInput;
    public final Button searchButton;
    public final RecyclerView searchHistoryList;

    private SearchFragmentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.searchInput = rootView.findViewById(R.id.search_input);
        this.searchButton = rootView.findViewById(R.id.search_button);
        this.searchHistoryList = rootView.findViewById(R.id.search_history_list);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing false still lets the inflater use parent for the root's layout parameters; the
     * explicit addView then attaches the root only when attachToParent is true.
     */
    public static SearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchFragmentBinding bind(View rootView) {
        return new SearchFragmentBinding((LinearLayout) rootView);
    }
}
