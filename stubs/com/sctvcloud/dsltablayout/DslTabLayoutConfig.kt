// Stand-in for DslTabLayout, which is not served.
package com.sctvcloud.dsltablayout

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children

open class DslTabLayoutConfig {

    open fun onGetIcoStyleView(itemView: View, index: Int): View? =
        itemView as? ImageView ?: (itemView as? ViewGroup)?.children?.firstOrNull { it is ImageView }

    open fun onUpdateItemStyle(itemView: View, index: Int, select: Boolean) {
        itemView.isSelected = select
    }
}
