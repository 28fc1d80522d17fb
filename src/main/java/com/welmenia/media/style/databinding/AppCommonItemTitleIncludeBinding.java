/*
 * View binding for the title row, holding its title and "more" text views. AppCommonItem14Binding
 * reuses it by calling bind on an included view.
 */
package com.welmenia.media.style.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.welmenia.media.style.R;

public final class AppCommonItemTitleIncludeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvMore;

    private AppCommonItemTitleIncludeBinding(View root) {
        // bind requires a LinearLayout root and throws ClassCastException otherwise.
        rootView = (LinearLayout) root;
        tvTitle = root.findViewById(R.id.tvTitle);
        tvMore = root.findViewById(R.id.tvMore);
    }

    @Override
    public LinearLayout getRoot() { return rootView; }

    public static AppCommonItemTitleIncludeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflates unattached so parent params apply, then adds to the parent only when attach is
        // true.
        View root = inflater.inflate(R.layout.app_common_item_title_include, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static AppCommonItemTitleIncludeBinding bind(View root) { return new AppCommonItemTitleIncludeBinding(root); }
}
