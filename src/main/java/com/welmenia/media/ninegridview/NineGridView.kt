/*
 * Image grid that creates one ImageView per url and lays them out three per row as equal squares
 * with a 4 dp gap, reporting taps by image index. setImageUrls rebuilds all children on each call.
 * onMeasure sets the height from the child count, and onLayout places cells with the same cell
 * size.
 */
package com.welmenia.media.ninegridview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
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
            addView(ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                loadImage(url)
                // Each listener captures its own index, so taps report the image's position in the
                // list.
                setOnClickListener { listener?.onImageClick(index, it) }
            })
        }
    }

    /**
     * Two gaps sit between three cells: a width of 300 with a 12 px gap gives 92 px cells.
     */
    private fun cellSize(width: Int) = ((width - gap * 2) / 3).coerceAtLeast(0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val cell = cellSize(width)
        val cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
        children.forEach { it.measure(cellSpec, cellSpec) }
        // Rows round up, so 4 children make 2 rows. With no children the result is minus one gap,
        // which is clamped to 0.
        setMeasuredDimension(width, ((childCount + 2) / 3 * (cell + gap) - gap).coerceAtLeast(0))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // step is the cell size plus the gap, so each child fills exactly one cell.
        val step = cellSize(r - l) + gap
        // Child i sits in column i % 3 and row i / 3, so child 4 lands in column 1, row 1.
        children.forEachIndexed { i, child ->
            val left = i % 3 * step
            val top = i / 3 * step
            child.layout(left, top, left + step - gap, top + step - gap)
        }
    }
}
