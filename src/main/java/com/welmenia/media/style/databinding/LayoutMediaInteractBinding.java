package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.welmenia.media.style.R;

/**
 * Hand-written binding of layout_media_interact.xml, in the form the ViewBinding generator gives (none runs in this build).
 */
public final class LayoutMediaInteractBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout llShare;
    public final LinearLayout llComment;
    public final LinearLayout llLike;
    public final TextView tvLike;
    public final LinearLayout llCollect;
    public final TextView tvCollect;

    private LayoutMediaInteractBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        llShare = rootView.findViewById(R.id.llShare);
        llComment = rootView.findViewById(R.id.llComment);
        llLike = rootView.findViewById(R.id.llLike);
        tvLike = rootView.findViewById(R.id.tvLike);
        llCollect = rootView.findViewById(R.id.llCollect);
        tvCollect = rootView.findViewById(R.id.tvCollect);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutMediaInteractBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_media_interact, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static LayoutMediaInteractBinding bind(View rootView) {
        return new LayoutMediaInteractBinding(rootView);
    }
}
