package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.welmenia.media.style.R;

/**
 * Hand-written binding of snackbar_integral_layout.xml, in the form the ViewBinding generator gives (none runs in this build).
 */
public final class SnackbarIntegralLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView integral;
    public final TextView close;

    private SnackbarIntegralLayoutBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        integral = rootView.findViewById(R.id.integral);
        close = rootView.findViewById(R.id.close);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SnackbarIntegralLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.snackbar_integral_layout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static SnackbarIntegralLayoutBinding bind(View rootView) {
        return new SnackbarIntegralLayoutBinding(rootView);
    }
}
