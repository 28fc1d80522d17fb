/*
 * Resolves the primary color from the app's resources on every call, using the application context
 * from Utils.
 */
package com.welmenia.media.theme

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.welmenia.media.style.R

object SkinTheme {

    /** 颜色值，不是资源 id */
    fun colorPrimary(): Int = ContextCompat.getColor(Utils.getApp(), R.color.color_primary)
}
