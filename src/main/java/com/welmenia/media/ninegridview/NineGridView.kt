package com.welmenia.media.ninegridview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.factory.imageloader.loadImage

/** 三列，最多九张 */
class NineGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewGroup(context, attrs) {

    interface OnImageClickListener {
        fun onImageClick(position: Int, view: View)
    }

    private val gap = 4f.dp2px().toInt()
    private var listener: OnImageClickListener? = null

    fun setOnImageClickListener(listener: OnImageClickListener) {
        this.listener = listener
    }

    fun setImageUrls(urls: List<String>) {
        removeAllViews()
        urls.take(9).forEachIndexed { index, url ->
            val imageView = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                loadImage(url)
                setOnClickListener { listener?.onImageClick(index, it) }
            }
            addView(imageView)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val cell = cellSize(width)
        val cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) {
            getChildAt(i).measure(cellSpec, cellSpec)
        }
        val rows = (childCount + 2) / 3
        setMeasuredDimension(width, if (rows == 0) 0 else rows * cell + (rows - 1) * gap)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cell = cellSize(r - l)
        for (i in 0 until childCount) {
            val left = i % 3 * (cell + gap)
            val top = i / 3 * (cell + gap)
            getChildAt(i).layout(left, top, left + cell, top + cell)
        }
    }

    private fun cellSize(width: Int) = ((width - gap * 2) / 3).coerceAtLeast(0)
}
