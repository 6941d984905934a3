package com.zenrato.shachi.databinding;

import android.view.View;

/** The content view of a screen, as PostDetailFragment keeps it. */
public final class ContentHelper {
    public final View root;

    private ContentHelper(View root) {
        this.root = root;
    }

    /**
     * Wraps the view as given; a null root stays null.
     */
    public static ContentHelper create(View root) {
        return new ContentHelper(root);
    }
}
