package com.welmenia.media.expandabletextview

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.welmenia.media.expandabletextview.model.LinkType

/**
 * 文本中的 http(s) 链接变为可点击的链接色文字，点击回调 setLinkClickListener
 */
class SpannableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    // Nullable: setText runs from the TextView constructor, before these are initialised.
    private var linkColor: Int? = null
    private var linkClickListener: ((type: LinkType, value: String, selfContent: String?) -> Unit)? = null

    init {
        movementMethod = LinkMovementMethod.getInstance()
    }

    /** 全文：此视图不折叠文本，颜色不使用 */
    fun setExpandTextColor(color: Int) {}

    /** 收起：此视图不折叠文本，颜色不使用 */
    fun setContractTextColor(color: Int) {}

    /** 自身内容：此视图只识别网址，颜色不使用 */
    fun setSelfTextColor(color: Int) {}

    /** 链接颜色 */
    fun setExpandableLinkTextColor(color: Int) {
        linkColor = color
        invalidate()
    }

    /** 链接点击：type, 链接, 自身内容（网址链接为 null） */
    fun setLinkClickListener(listener: (type: LinkType, value: String, selfContent: String?) -> Unit) {
        linkClickListener = listener
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (text.isNullOrEmpty()) {
            super.setText(text, type)
            return
        }
        val spannable = SpannableString(text)
        spannable.getSpans(0, spannable.length, LinkSpan::class.java).forEach { spannable.removeSpan(it) }
        URL_REGEX.findAll(text).forEach {
            spannable.setSpan(LinkSpan(it.value), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        super.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    private inner class LinkSpan(private val url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            linkClickListener?.invoke(LinkType.LINK_TYPE, url, null)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            linkColor?.let { ds.color = it }
        }
    }

    private companion object {
        val URL_REGEX = Regex("""https?://[A-Za-z0-9\-._~:/?#\[\]@!$&'()*+,;=%]+""")
    }
}
