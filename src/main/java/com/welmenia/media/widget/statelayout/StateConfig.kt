/*
 * Process-wide settings that StateLayout reads each time it builds a state view, so a change
 * applies only to later show calls.
 */
package com.welmenia.media.widget.statelayout

import android.graphics.drawable.Drawable
import com.welmenia.media.style.R

object StateConfig {
    /**
     * showError in StateLayout uses only the first id; an empty array leaves the retry view
     * without an id.
     */
    internal var retryViewIds = intArrayOf(R.id.retryView)
    internal var retryTextColor: Int? = null
    internal var retryCustomBg = false
    /**
     * Invoked on every showLoading; while it is null the loading view has no image.
     */
    internal var loading: (() -> Drawable)? = null

    fun setRetryIds(vararg ids: Int) {
        retryViewIds = ids
    }

    fun setRetryColor(color: Int) {
        retryTextColor = color
    }

    /** true：不加默认边框 */
    fun isUseRetryCustomBg(use: Boolean) {
        retryCustomBg = use
    }

    fun onLoading(block: () -> Drawable) {
        loading = block
    }
}
