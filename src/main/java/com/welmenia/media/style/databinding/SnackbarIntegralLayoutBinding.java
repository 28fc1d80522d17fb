/*
 * View binding for snackbar_integral_layout, holding the integral text and the close view.
 */
package com.welmenia.media.style.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.welmenia.media.style.R;

public final class SnackbarIntegralLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView integral;
    public final TextView close;

    private SnackbarIntegralLayoutBinding(View root) {
        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        rootView = (LinearLayout) root;
        integral = root.findViewById(R.id.integral);
        close = root.findViewById(R.id.close);
    }

    @Override
    public LinearLayout getRoot() { return rootView; }

    public static SnackbarIntegralLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflates without attaching, then adds to the parent only when attach is true, so parent
        // params apply either way.
        View root = inflater.inflate(R.layout.snackbar_integral_layout, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static SnackbarIntegralLayoutBinding bind(View root) { return new SnackbarIntegralLayoutBinding(root); }
}
