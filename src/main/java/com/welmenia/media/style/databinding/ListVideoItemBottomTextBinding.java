/*
 * View binding for list_video_item_bottom_text: an image, a title, and a frame for the interaction
 * row. That row's views are bound through LayoutMediaInteractBinding.
 */
package com.welmenia.media.style.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.welmenia.media.style.R;

public final class ListVideoItemBottomTextBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivNews;
    public final TextView tvNewsTitle;
    public final FrameLayout mediaInteractRoot;
    public final LayoutMediaInteractBinding mediaInteract;

    private ListVideoItemBottomTextBinding(View root) {
        // Requires a LinearLayout root, else ClassCastException.
        rootView = (LinearLayout) root;
        ivNews = root.findViewById(R.id.ivNews);
        tvNewsTitle = root.findViewById(R.id.tvNewsTitle);
        mediaInteractRoot = root.findViewById(R.id.mediaInteractRoot);
        // The view with id mediaInteract must exist and be a LinearLayout, because the nested bind
        // casts it.
        mediaInteract = LayoutMediaInteractBinding.bind(root.findViewById(R.id.mediaInteract));
    }

    @Override
    public LinearLayout getRoot() { return rootView; }

    public static ListVideoItemBottomTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflates unattached and adds to the parent only when attach is true.
        View root = inflater.inflate(R.layout.list_video_item_bottom_text, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static ListVideoItemBottomTextBinding bind(View root) { return new ListVideoItemBottomTextBinding(root); }
}
