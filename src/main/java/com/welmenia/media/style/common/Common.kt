package com.welmenia.media.style.common

import androidx.core.graphics.ColorUtils
import com.welmenia.media.extensions.dp2px
import kotlin.math.roundToInt

/**
 * 列表左右留白（dp），ViewSize 据此计算条目尺寸
 */
var spValue: Float = 0f

val Int.dp2pxInt: Int
    get() = toFloat().dp2px().toInt()

val Float.dp2pxFloat: Float
    get() = dp2px()

/**
 * 同一颜色换成 alpha（0..1）的透明度
 */
fun Int.asAlphaColor(alpha: Float): Int = ColorUtils.setAlphaComponent(this, (alpha * 255).roundToInt())
