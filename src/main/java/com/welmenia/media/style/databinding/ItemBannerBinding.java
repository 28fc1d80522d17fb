package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.welmenia.media.style.R;

/**
 * Hand-written binding of item_banner.xml, in the form the ViewBinding generator gives (none runs in this build).
 */
public final class ItemBannerBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView image;
    public final TextView title;

    private ItemBannerBinding(View rootView) {
        this.rootView = (FrameLayout) rootView;
        image = rootView.findViewById(R.id.image);
        title = rootView.findViewById(R.id.title);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_banner, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ItemBannerBinding bind(View rootView) {
        return new ItemBannerBinding(rootView);
    }
}
