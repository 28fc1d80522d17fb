/*
 * View binding for a screen with a TitleBar above a frame container, inside a LinearLayout root.
 */
package com.welmenia.media.news.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.welmenia.media.news.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class NewsActivityYouZanBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TitleBar titleBar;
    public final FrameLayout container;

    private NewsActivityYouZanBinding(View root) {
        // Throws if the layout root is any other type.
        rootView = (LinearLayout) root;
        titleBar = root.findViewById(R.id.titleBar);
        // Looked up once here. An id the layout lacks leaves the field null.
        container = root.findViewById(R.id.container);
    }

    @Override
    public LinearLayout getRoot() { return rootView; }

    public static NewsActivityYouZanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated detached, then added only when attach is true.
        View root = inflater.inflate(R.layout.news_activity_you_zan, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static NewsActivityYouZanBinding bind(View root) { return new NewsActivityYouZanBinding(root); }
}
