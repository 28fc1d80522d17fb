package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.welmenia.media.style.R;

/**
 * Hand-written binding of list_video_item_top_text.xml, in the form the ViewBinding generator gives (none runs in this build).
 */
public final class ListVideoItemTopTextBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View componentDivider;
    public final TextView tvNewsTitle;
    public final ImageView ivNews;
    public final FrameLayout mediaInteractRoot;
    public final LayoutMediaInteractBinding mediaInteract;

    private ListVideoItemTopTextBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        componentDivider = rootView.findViewById(R.id.componentDivider);
        tvNewsTitle = rootView.findViewById(R.id.tvNewsTitle);
        ivNews = rootView.findViewById(R.id.ivNews);
        mediaInteractRoot = rootView.findViewById(R.id.mediaInteractRoot);
        mediaInteract = LayoutMediaInteractBinding.bind(rootView.findViewById(R.id.mediaInteract));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListVideoItemTopTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_video_item_top_text, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ListVideoItemTopTextBinding bind(View rootView) {
        return new ListVideoItemTopTextBinding(rootView);
    }
}
