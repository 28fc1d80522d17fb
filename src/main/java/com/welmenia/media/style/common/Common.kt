/*
 * Small shared helpers for dp-to-pixel conversion and alpha colors. For example,
 * asAlphaColor(0.5f) sets alpha 128.
 */
package com.welmenia.media.style.common

import androidx.core.graphics.ColorUtils
import com.welmenia.media.extensions.dp2px
import kotlin.math.roundToInt

/** 列表左右留白总和（dp） */
var spValue: Float = 0f

/**
 * toInt truncates the converted pixels rather than rounding them.
 */
val Int.dp2pxInt: Int
    get() = toFloat().dp2px().toInt()

val Float.dp2pxFloat: Float
    get() = dp2px()

/** alpha 为 0..1 */
fun Int.asAlphaColor(alpha: Float): Int = ColorUtils.setAlphaComponent(this, (alpha * 255).roundToInt())
