/*
 * A horizontal bar at least 48 dp high, with a back text button at the start and a one-line title
 * filling the rest. The back view gets no click handler here; setOnBackListener sets one, and
 * setTitle writes straight to the title view.
 */
package com.welmenia.media.widget.toolbar

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.style.R

/** 返回键 + 标题 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val backView = TextView(context).apply {
        id = R.id.titleBarBack
        text = "‹"
        textSize = 26f
        gravity = Gravity.CENTER
        contentDescription = context.getString(R.string.title_bar_back)
        val padding = 16f.dp2px().toInt()
        setPadding(padding, 0, padding, 0)
    }

    private val titleView = TextView(context).apply {
        id = R.id.titleBarTitle
        textSize = 17f
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = 48f.dp2px().toInt()
        addView(backView)
        // Width 0 with weight 1 gives the title all the width left after the back button, and long
        // titles end in an ellipsis.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /**
     * Each call replaces the previous click listener.
     */
    fun setOnBackListener(listener: () -> Unit) = backView.setOnClickListener { listener() }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }
}
