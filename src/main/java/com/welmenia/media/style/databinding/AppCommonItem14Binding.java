package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.welmenia.media.style.R;

/**
 * Hand-written binding of app_common_item_14.xml, in the form the ViewBinding generator gives (none runs in this build).
 */
public final class AppCommonItem14Binding implements ViewBinding {
    private final LinearLayout rootView;
    public final View componentDivider;
    public final LinearLayout includeRoot;
    public final AppCommonItemTitleIncludeBinding itemInclude;
    public final RecyclerView recycleView;

    private AppCommonItem14Binding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        componentDivider = rootView.findViewById(R.id.componentDivider);
        includeRoot = rootView.findViewById(R.id.includeRoot);
        itemInclude = AppCommonItemTitleIncludeBinding.bind(rootView.findViewById(R.id.itemInclude));
        recycleView = rootView.findViewById(R.id.recycleView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppCommonItem14Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_common_item_14, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static AppCommonItem14Binding bind(View rootView) {
        return new AppCommonItem14Binding(rootView);
    }
}
