/*
 * View binding for app_common_item_14. It looks up its child views by id once and keeps them as
 * fields, and binds the title row through its own nested binding.
 */
package com.welmenia.media.style.databinding;

import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.welmenia.media.style.R;

public final class AppCommonItem14Binding implements ViewBinding {
    private final LinearLayout rootView;
    public final View componentDivider;
    public final LinearLayout includeRoot;
    public final AppCommonItemTitleIncludeBinding itemInclude;
    public final RecyclerView recycleView;

    private AppCommonItem14Binding(View root) {
        // Throws ClassCastException unless the layout root is a LinearLayout.
        rootView = (LinearLayout) root;
        componentDivider = root.findViewById(R.id.componentDivider);
        includeRoot = root.findViewById(R.id.includeRoot);
        // The included view must exist and be a LinearLayout, because the nested bind casts it.
        itemInclude = AppCommonItemTitleIncludeBinding.bind(root.findViewById(R.id.itemInclude));
        recycleView = root.findViewById(R.id.recycleView);
    }

    @Override
    public LinearLayout getRoot() { return rootView; }

    public static AppCommonItem14Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflating without attaching still applies the parent's layout params. The view is added
        // to the parent only when attach is true.
        View root = inflater.inflate(R.layout.app_common_item_14, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static AppCommonItem14Binding bind(View root) { return new AppCommonItem14Binding(root); }
}
