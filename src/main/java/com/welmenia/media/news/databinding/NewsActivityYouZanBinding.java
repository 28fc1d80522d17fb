package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.welmenia.media.news.R;
import com.welmenia.media.widget.toolbar.TitleBar;

/**
 * Hand-written binding of news_activity_you_zan.xml, in the form the ViewBinding generator gives (none runs in this build).
 */
public final class NewsActivityYouZanBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TitleBar titleBar;
    public final FrameLayout container;

    private NewsActivityYouZanBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        titleBar = rootView.findViewById(R.id.titleBar);
        container = rootView.findViewById(R.id.container);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NewsActivityYouZanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_activity_you_zan, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static NewsActivityYouZanBinding bind(View rootView) {
        return new NewsActivityYouZanBinding(rootView);
    }
}
