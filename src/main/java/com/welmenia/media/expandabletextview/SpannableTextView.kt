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

/** 网址可点击的 TextView */
class SpannableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    // 可空：构造中的 setText 早于初始化
    private var linkColor: Int? = null
    private var linkClickListener: ((type: LinkType, value: String, selfContent: String?) -> Unit)? = null

    init {
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun setExpandTextColor(color: Int) {}

    fun setContractTextColor(color: Int) {}

    fun setSelfTextColor(color: Int) {}

    fun setExpandableLinkTextColor(color: Int) {
        linkColor = color
        invalidate()
    }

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
