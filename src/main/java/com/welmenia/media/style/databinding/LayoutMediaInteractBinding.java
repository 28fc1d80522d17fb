/*
 * View binding for the share, comment, like and collect row. It holds each container and the like
 * and collect texts. The three list-video bindings embed it through bind.
 */
package com.welmenia.media.style.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.welmenia.media.style.R;

public final class LayoutMediaInteractBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout llShare;
    public final LinearLayout llComment;
    public final LinearLayout llLike;
    public final TextView tvLike;
    public final LinearLayout llCollect;
    public final TextView tvCollect;

    private LayoutMediaInteractBinding(View root) {
        // The root must be a LinearLayout; calling bind on any other view throws
        // ClassCastException.
        rootView = (LinearLayout) root;
        llShare = root.findViewById(R.id.llShare);
        llComment = root.findViewById(R.id.llComment);
        llLike = root.findViewById(R.id.llLike);
        tvLike = root.findViewById(R.id.tvLike);
        llCollect = root.findViewById(R.id.llCollect);
        tvCollect = root.findViewById(R.id.tvCollect);
    }

    @Override
    public LinearLayout getRoot() { return rootView; }

    public static LayoutMediaInteractBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated without attaching so parent params apply, and added to the parent only when
        // attach is true.
        View root = inflater.inflate(R.layout.layout_media_interact, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static LayoutMediaInteractBinding bind(View root) { return new LayoutMediaInteractBinding(root); }
}
