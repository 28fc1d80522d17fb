/*
 * View binding whose root is itself a TextView, inflated from app_common_item_include_marquee3.
 */
package com.welmenia.media.style.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.welmenia.media.style.R;

public final class AppCommonItemIncludeMarquee3Binding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvNewsTitle;

    private AppCommonItemIncludeMarquee3Binding(View root) {
        rootView = (TextView) root;
        // A TextView has no children, so this lookup can only return the root itself, and only
        // when the root's id is tvNewsTitle; otherwise it returns null.
        tvNewsTitle = root.findViewById(R.id.tvNewsTitle);
    }

    @Override
    public TextView getRoot() { return rootView; }

    public static AppCommonItemIncludeMarquee3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Parent params are applied without attaching, and the view is added only when attach is
        // true.
        View root = inflater.inflate(R.layout.app_common_item_include_marquee3, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static AppCommonItemIncludeMarquee3Binding bind(View root) { return new AppCommonItemIncludeMarquee3Binding(root); }
}
