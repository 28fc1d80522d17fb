/*
 * Per-tab styling that picks an icon from the column at the same index as the tab, then hands off
 * to the layout config's standard item styling.
 */
package com.welmenia.media.news.ui.main

import android.view.View
import android.widget.ImageView
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.style.model.Column
import com.sctvcloud.dsltablayout.DslTabLayoutConfig

// Shows the column's icon for the current selection state, then applies the usual item style.
private class TabItemStyleUpdater(
    private val columns: List<Column>,
    private val config: DslTabLayoutConfig,
) : (View, Int, Boolean) -> Unit {
    override fun invoke(view: View, position: Int, isSelected: Boolean) {
        // A position past the end of the column list, or a column with its icon hidden, skips the
        // icon step but still gets the default style below.
        columns.getOrNull(position)?.takeIf { it.isIconVisible }?.let { columnData ->
            config.onGetIcoStyleView(view, position)?.let {
                // A missing image object yields a null url, which is passed to loadImage
                // unchanged.
                val icoUrl = if (isSelected) {
                    columnData.activeTitleImg?.url
                } else {
                    columnData.titleImg?.url
                }
                (it as? ImageView)?.loadImage(icoUrl) {
                    crossfade(true)
                }
            }
        }
        // Runs on every call, whether or not an icon was set.
        config.onUpdateItemStyle(view, position, isSelected)
    }
}
