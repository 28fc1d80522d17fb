/*
 * Image view that, once given a ratio, derives its height from its measured width.
 */
package com.welmenia.media.imageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** 高度 = 宽度 * height / width */
class RatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    /**
     * A value of 0 or less means the view measures normally.
     */
    private var ratio = 0f

    fun setRatio(width: Float, height: Float) {
        // A non-positive width resets to normal measuring. A width of 16 and a height of 9 give a
        // ratio of 0.5625.
        ratio = if (width > 0f) height / width else 0f
        requestLayout()
    }

    /** 1：正方形 */
    fun setRatioType(type: Int) {
        // Any other type leaves the current ratio unchanged.
        if (type == 1) setRatio(1f, 1f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ratio <= 0f) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The height spec is ignored: width 400 with ratio 0.5625 gives height 225.
        setMeasuredDimension(width, (width * ratio).toInt())
    }
}
