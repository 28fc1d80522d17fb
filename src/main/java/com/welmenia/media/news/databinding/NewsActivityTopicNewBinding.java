package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.welmenia.media.news.R;
import com.welmenia.media.widget.statelayout.StateLayout;

/**
 * Hand-written binding of news_activity_topic_new.xml, in the form the ViewBinding generator gives (none runs in this build).
 */
public final class NewsActivityTopicNewBinding implements ViewBinding {
    private final StateLayout rootView;
    public final StateLayout stateLayout;
    public final FrameLayout container;

    private NewsActivityTopicNewBinding(View rootView) {
        this.rootView = (StateLayout) rootView;
        stateLayout = rootView.findViewById(R.id.stateLayout);
        container = rootView.findViewById(R.id.container);
    }

    @Override
    public StateLayout getRoot() {
        return rootView;
    }

    public static NewsActivityTopicNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_activity_topic_new, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static NewsActivityTopicNewBinding bind(View rootView) {
        return new NewsActivityTopicNewBinding(rootView);
    }
}
