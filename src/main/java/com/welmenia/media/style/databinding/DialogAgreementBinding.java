package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.welmenia.media.style.R;

/**
 * Hand-written binding of dialog_agreement.xml, in the form the ViewBinding generator gives (none runs in this build).
 */
public final class DialogAgreementBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final WebView webView;
    public final TextView tvSubtitle;
    public final TextView tvCancel;
    public final TextView tvSure;

    private DialogAgreementBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        tvTitle = rootView.findViewById(R.id.tvTitle);
        webView = rootView.findViewById(R.id.webView);
        tvSubtitle = rootView.findViewById(R.id.tvSubtitle);
        tvCancel = rootView.findViewById(R.id.tvCancel);
        tvSure = rootView.findViewById(R.id.tvSure);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogAgreementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static DialogAgreementBinding bind(View rootView) {
        return new DialogAgreementBinding(rootView);
    }
}
