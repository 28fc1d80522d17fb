package com.welmenia.media.widget.statelayout

import android.graphics.drawable.Drawable
import com.welmenia.media.style.R

/**
 * StateLayout 的全局配置
 */
object StateConfig {
    internal var retryViewIds: IntArray = intArrayOf(R.id.retryView)
    internal var retryTextColor: Int? = null
    internal var retryCustomBg = false
    internal var loading: (() -> Drawable)? = null

    /** 错误页里重试视图的 id，取第一个 */
    fun setRetryIds(vararg ids: Int) {
        retryViewIds = ids
    }

    /** 重试文字（及其默认边框）的颜色 */
    fun setRetryColor(color: Int) {
        retryTextColor = color
    }

    /** true：重试视图不加默认边框背景 */
    fun isUseRetryCustomBg(use: Boolean) {
        retryCustomBg = use
    }

    /** 每次显示加载中时生成加载图 */
    fun onLoading(block: () -> Drawable) {
        loading = block
    }
}
