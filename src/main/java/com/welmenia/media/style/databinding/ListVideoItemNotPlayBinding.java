/*
 * View binding for list_video_item_not_play: a divider, a title, an image, and a frame for the
 * interaction row. That row is bound through LayoutMediaInteractBinding.
 */
package com.welmenia.media.style.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.welmenia.media.style.R;

public final class ListVideoItemNotPlayBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View componentDivider;
    public final TextView tvNewsTitle;
    public final ImageView ivNews;
    public final FrameLayout mediaInteractRoot;
    public final LayoutMediaInteractBinding mediaInteract;

    private ListVideoItemNotPlayBinding(View root) {
        // Requires a LinearLayout root, else ClassCastException.
        rootView = (LinearLayout) root;
        componentDivider = root.findViewById(R.id.componentDivider);
        tvNewsTitle = root.findViewById(R.id.tvNewsTitle);
        ivNews = root.findViewById(R.id.ivNews);
        mediaInteractRoot = root.findViewById(R.id.mediaInteractRoot);
        // The view with id mediaInteract must exist and be a LinearLayout, because the nested bind
        // casts it.
        mediaInteract = LayoutMediaInteractBinding.bind(root.findViewById(R.id.mediaInteract));
    }

    @Override
    public LinearLayout getRoot() { return rootView; }

    public static ListVideoItemNotPlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflates unattached so parent params apply, and adds to the parent only when attach is
        // true.
        View root = inflater.inflate(R.layout.list_video_item_not_play, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static ListVideoItemNotPlayBinding bind(View root) { return new ListVideoItemNotPlayBinding(root); }
}
