// Stand-in for DslTabLayout, which is not served.
package com.sctvcloud.dsltablayout

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

open class DslTabLayoutConfig {

    open fun onGetIcoStyleView(itemView: View, index: Int): View? =
        itemView as? ImageView ?: (itemView as? ViewGroup)?.let { group ->
            (0 until group.childCount).map { group.getChildAt(it) }.firstOrNull { it is ImageView }
        }

    open fun onUpdateItemStyle(itemView: View, index: Int, select: Boolean) {
        itemView.isSelected = select
    }
}
