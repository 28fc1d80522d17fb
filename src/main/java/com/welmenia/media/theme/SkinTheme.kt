package com.welmenia.media.theme

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.welmenia.media.style.R

/**
 * 皮肤主题
 */
object SkinTheme {

    /**
     * 主色（颜色值，不是资源 id）
     */
    fun colorPrimary(): Int = ContextCompat.getColor(Utils.getApp(), R.color.color_primary)
}
