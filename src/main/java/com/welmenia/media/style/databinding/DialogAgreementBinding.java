/*
 * View binding for dialog_agreement. It caches the title, subtitle, web view, and cancel and
 * confirm views, each found by one id lookup.
 */
package com.welmenia.media.style.databinding;

import android.view.*;
import android.webkit.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.welmenia.media.style.R;

public final class DialogAgreementBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final WebView webView;
    public final TextView tvSubtitle;
    public final TextView tvCancel;
    public final TextView tvSure;

    private DialogAgreementBinding(View root) {
        // The root must be a LinearLayout, otherwise the cast throws.
        rootView = (LinearLayout) root;
        tvTitle = root.findViewById(R.id.tvTitle);
        // findViewById returns null when the layout lacks an id, so any of these fields can be
        // null for a mismatched layout.
        webView = root.findViewById(R.id.webView);
        tvSubtitle = root.findViewById(R.id.tvSubtitle);
        tvCancel = root.findViewById(R.id.tvCancel);
        tvSure = root.findViewById(R.id.tvSure);
    }

    @Override
    public LinearLayout getRoot() { return rootView; }

    public static DialogAgreementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Attaching is done by hand so that inflate keeps the parent's layout params in both
        // cases.
        View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static DialogAgreementBinding bind(View root) { return new DialogAgreementBinding(root); }
}
