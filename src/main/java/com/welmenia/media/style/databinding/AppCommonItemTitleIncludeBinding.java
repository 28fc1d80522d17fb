package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.welmenia.media.style.R;

/**
 * Hand-written binding of app_common_item_title_include.xml, in the form the ViewBinding generator gives (none runs in this build).
 */
public final class AppCommonItemTitleIncludeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvMore;

    private AppCommonItemTitleIncludeBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvMore = rootView.findViewById(R.id.tvMore);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppCommonItemTitleIncludeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_common_item_title_include, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static AppCommonItemTitleIncludeBinding bind(View rootView) {
        return new AppCommonItemTitleIncludeBinding(rootView);
    }
}
