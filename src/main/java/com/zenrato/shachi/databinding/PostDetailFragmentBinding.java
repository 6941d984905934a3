/*
 * Binds the post_detail_fragment layout, whose LinearLayout root holds a toolbar, the post image
 * and text views for source, rating, score, posting time and tags. The constructor finds every
 * child once by id. inflate creates the tree and bind casts the root, so the same class serves a
 * freshly inflated view or one that already exists.
 */
package com.zenrato.shachi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenrato.shachi.R;

/** The views of the post_detail_fragment layout. */
public final class PostDetailFragmentBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar postDetailTopappbar;
    public final ImageView postImage;
    public final TextView sourceUrl;
    public final TextView ratingTextview;
    public final TextView scoreTextview;
    public final TextView postedTextview;
    public final TextView tagsTextview;

    /**
     * Lookups run against this root only; a view with one of these ids elsewhere in the window is
     * not found, and an id missing from the layout leaves its field null.
     */
    private PostDetailFragmentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.postDetailTopappbar = rootView.findViewById(R.id.post_detail_topappbar);
        this.postImage = rootView.findViewById(R.id.post_image);
        this.sourceUrl = rootView.findViewById(R.id.source_url);
        this.ratingTextview = rootView.findViewById(R.id.rating_textview);
        this.scoreTextview = rootView.findViewById(R.id.score_textview);
        this.postedTextview = rootView.findViewById(R.id.posted_textview);
        this.tagsTextview = rootView.findViewById(R.id.tags_textview);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static PostDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.post_detail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PostDetailFragmentBinding bind(View rootView) {
        return new PostDetailFragmentBinding((LinearLayout) rootView);
    }
}
