/*
 * View binding for a topic screen whose root is a StateLayout holding a frame container.
 */
package com.welmenia.media.news.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.welmenia.media.news.R;
import com.welmenia.media.widget.statelayout.StateLayout;

public final class NewsActivityTopicNewBinding implements ViewBinding {
    private final StateLayout rootView;
    public final StateLayout stateLayout;
    public final FrameLayout container;

    private NewsActivityTopicNewBinding(View root) {
        rootView = (StateLayout) root;
        // findViewById also checks the root itself, so if the root carries this id, both fields
        // refer to the same view.
        stateLayout = root.findViewById(R.id.stateLayout);
        container = root.findViewById(R.id.container);
    }

    @Override
    public StateLayout getRoot() { return rootView; }

    public static NewsActivityTopicNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated without attaching so the parent only supplies layout params. It is added
        // afterwards only when attach is true.
        View root = inflater.inflate(R.layout.news_activity_topic_new, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static NewsActivityTopicNewBinding bind(View root) { return new NewsActivityTopicNewBinding(root); }
}
