/*
 * Horizontal spacing for a row of media items: a 12 dp margin at both ends and an 8 dp gap between
 * items.
 */
package com.welmenia.media.news.ui.adapter.layout.component

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welmenia.media.extensions.dp2px

class MediaItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With a single item, position 0 is also the last, so it gets both 12 dp margins.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // The first item gets 12 dp on the left and every other item 8 dp.
        outRect.left = (if (position == 0) 12f else 8f).dp2px().toInt()
        outRect.right = if (position == last) 12f.dp2px().toInt() else 0
    }
}
