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
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.style.R
import com.welmenia.media.theme.SkinTheme

/** 加载中 / 空 / 错误 / 内容 */
class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var refresh: (StateLayout.() -> Unit)? = null
    private var stateView: View? = null

    /** 点击重试时执行 */
    fun onRefresh(block: StateLayout.() -> Unit): StateLayout {
        refresh = block
        return this
    }

    fun showLoading() {
        val drawable = StateConfig.loading?.invoke()
        val size = drawable?.bounds?.width()?.takeIf { it > 0 } ?: LayoutParams.WRAP_CONTENT
        show(ImageView(context).apply { setImageDrawable(drawable) }, size)
    }

    fun showEmpty() {
        show(stateText(R.string.state_layout_empty))
    }

    fun showError() {
        val color = StateConfig.retryTextColor ?: SkinTheme.colorPrimary()
        val retry = stateText(R.string.state_layout_retry).apply {
            id = StateConfig.retryViewIds.firstOrNull() ?: View.NO_ID
            setTextColor(color)
            val padding = 8f.dp2px().toInt()
            setPadding(padding * 2, padding, padding * 2, padding)
            if (!StateConfig.retryCustomBg) {
                background = GradientDrawable().apply {
                    cornerRadius = 4f.dp2px()
                    setStroke(1f.dp2px().toInt(), color)
                }
            }
            setOnClickListener {
                showLoading()
                refresh?.invoke(this@StateLayout)
            }
        }
        show(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(stateText(R.string.state_layout_error))
            addView(retry, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = 12f.dp2px().toInt() })
        })
    }

    fun showContent() {
        show(null)
    }

    private fun stateText(resId: Int) = TextView(context).apply { setText(resId) }

    private fun show(view: View?, size: Int = LayoutParams.WRAP_CONTENT) {
        stateView?.let { removeView(it) }
        stateView = view
        for (i in 0 until childCount) {
            getChildAt(i).visibility = if (view == null) View.VISIBLE else View.GONE
        }
        view?.let { addView(it, LayoutParams(size, size, Gravity.CENTER)) }
    }
}
