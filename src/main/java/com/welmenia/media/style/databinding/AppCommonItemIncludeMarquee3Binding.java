package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.welmenia.media.style.R;

/**
 * Hand-written binding of app_common_item_include_marquee3.xml, in the form the ViewBinding generator gives (none runs in this build).
 */
public final class AppCommonItemIncludeMarquee3Binding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvNewsTitle;

    private AppCommonItemIncludeMarquee3Binding(View rootView) {
        this.rootView = (TextView) rootView;
        tvNewsTitle = rootView.findViewById(R.id.tvNewsTitle);
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static AppCommonItemIncludeMarquee3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_common_item_include_marquee3, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static AppCommonItemIncludeMarquee3Binding bind(View rootView) {
        return new AppCommonItemIncludeMarquee3Binding(rootView);
    }
}
