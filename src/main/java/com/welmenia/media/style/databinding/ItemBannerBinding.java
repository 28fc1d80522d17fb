/*
 * View binding for item_banner, keeping its image and title views after a single lookup each.
 */
package com.welmenia.media.style.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.welmenia.media.style.R;

public final class ItemBannerBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView image;
    public final TextView title;

    private ItemBannerBinding(View root) {
        // The cast requires a FrameLayout root; any other root type throws ClassCastException.
        rootView = (FrameLayout) root;
        image = root.findViewById(R.id.image);
        title = root.findViewById(R.id.title);
    }

    @Override
    public FrameLayout getRoot() { return rootView; }

    public static ItemBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflates unattached so parent params apply, then adds to the parent only when attach is
        // true.
        View root = inflater.inflate(R.layout.item_banner, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static ItemBannerBinding bind(View root) { return new ItemBannerBinding(root); }
}
