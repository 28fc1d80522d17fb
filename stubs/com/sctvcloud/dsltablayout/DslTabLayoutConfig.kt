// Stand-in for DslTabLayout's item style config (com.sctvcloud:dsltablayout), not served here.
package com.sctvcloud.dsltablayout

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

open class DslTabLayoutConfig {

    /** The item's icon: the item itself when it is an image, else its first image child. */
    open fun onGetIcoStyleView(itemView: View, index: Int): View? =
        itemView as? ImageView ?: (itemView as? ViewGroup)?.let { group ->
            (0 until group.childCount).map { group.getChildAt(it) }.firstOrNull { it is ImageView }
        }

    open fun onUpdateItemStyle(itemView: View, index: Int, select: Boolean) {
        itemView.isSelected = select
    }
}
