/*
 * Navigator callback that adds a jumpTitle extra, taken from a tvTitle view in the parent of the
 * given view.
 */
package com.welmenia.media.news.ui.adapter.layout.component

import android.view.View
import android.widget.TextView
import com.therouter.router.Navigator
import com.welmenia.media.style.R

/** 列表标题取自所在组件的标题 */
class MediaStartAction(
    private val view: View,
    private val provider: ComponentMediaProvider
) : (Navigator) -> Unit {

    override fun invoke(navigator: Navigator) {
        val title = (view.parent as? View)?.findViewById<TextView>(R.id.tvTitle)?.text
        // A missing parent or title view passes null.
        navigator.withString("jumpTitle", title?.toString())
    }
}
