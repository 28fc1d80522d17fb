package com.welmenia.media.imageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** 高度 = 宽度 * height / width */
class RatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private var ratioWidth = 0f
    private var ratioHeight = 0f

    fun setRatio(width: Float, height: Float) {
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    /** 1：正方形 */
    fun setRatioType(type: Int) {
        if (type == 1) setRatio(1f, 1f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ratioWidth <= 0f || ratioHeight <= 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = (width * ratioHeight / ratioWidth).toInt()
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
