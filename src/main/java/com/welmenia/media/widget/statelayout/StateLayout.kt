/*
 * A FrameLayout that places one generated state view (loading, empty or error) over its own
 * children. Each show call removes the previous state view, hides the other children while a state
 * is shown, and shows them again for showContent. The error view's retry button switches to
 * loading and then runs the onRefresh block. That block's receiver is this layout, so it can call
 * showContent or showError itself.
 */
package com.welmenia.media.widget.statelayout

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.style.R
import com.welmenia.media.theme.SkinTheme

/** 加载中 / 空 / 错误 / 内容 */
class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Does nothing by default, so a retry tap without onRefresh only shows loading.
     */
    private var refresh: StateLayout.() -> Unit = {}
    private var stateView: View? = null

    /** 点击重试时执行 */
    fun onRefresh(block: StateLayout.() -> Unit) = apply { refresh = block }

    fun showLoading() {
        val drawable = StateConfig.loading?.invoke()
        // The drawable's bounds width sets both sides of the view. Bounds 48 px wide give a 48 by
        // 48 view; no drawable, or empty bounds, give 0 by 0.
        show(ImageView(context).apply { setImageDrawable(drawable) }, drawable?.bounds?.width() ?: 0)
    }

    fun showEmpty() = show(text(R.string.state_layout_empty))

    fun showError() {
        // The StateConfig color wins; otherwise the theme's primary color is used.
        val color = StateConfig.retryTextColor ?: SkinTheme.colorPrimary()
        // With p as 8 dp, the retry button gets 2p of padding at the sides and p at top and
        // bottom, and the error text gets 1.5p below it. At density 2, p is 16 px, so those are
        // 32, 16 and 24 px.
        val padding = 8f.dp2px().toInt()
        val retry = text(R.string.state_layout_retry).apply {
            id = StateConfig.retryViewIds.firstOrNull() ?: View.NO_ID
            setTextColor(color)
            setPadding(padding * 2, padding, padding * 2, padding)
            if (!StateConfig.retryCustomBg) background = GradientDrawable().apply {
                cornerRadius = 4f.dp2px()
                setStroke(1f.dp2px().toInt(), color)
            }
            setOnClickListener {
                // Loading is shown first, so the refresh block can later replace it with content
                // or an error.
                showLoading()
                refresh()
            }
        }
        show(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(text(R.string.state_layout_error).apply { setPadding(0, 0, 0, padding * 3 / 2) }, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            addView(retry, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        })
    }

    fun showContent() = show(null)

    private fun text(resId: Int) = TextView(context).apply { setText(resId) }

    private fun show(view: View?, size: Int = LayoutParams.WRAP_CONTENT) {
        // The order matters. The old state view leaves first, so it is not among the children
        // whose visibility is set. The new view is added last, so it is not hidden itself.
        removeView(stateView)
        stateView = view
        children.forEach { it.isVisible = view == null }
        view?.let { addView(it, LayoutParams(size, size, Gravity.CENTER)) }
    }
}
