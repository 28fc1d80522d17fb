/*
 * Text view that rebuilds every text it receives as a spannable. It marks each http or https run
 * as a clickable span and passes taps to a listener with the matched string. The link movement
 * method is set at construction so the spans receive touches. The link colour is read when spans
 * are drawn, so changing it needs only a redraw.
 */
package com.welmenia.media.expandabletextview

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.welmenia.media.expandabletextview.model.LinkType

private val URL_REGEX = Regex("""https?://[A-Za-z0-9\-._~:/?#\[\]@!$&'()*+,;=%]+""")

/** 网址可点击的 TextView */
class SpannableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    // 可空：构造中的 setText 早于初始化
    private var linkColor: Int? = null
    // Set through setLinkClickListener. While it is null, tapping a link does nothing.
    private var linkClickListener: ((type: LinkType, value: String, selfContent: String?) -> Unit)? = null

    init {
        // Without this, ClickableSpan.onClick never fires on taps.
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun setExpandTextColor(color: Int) = Unit

    fun setContractTextColor(color: Int) = Unit

    fun setSelfTextColor(color: Int) = Unit

    fun setExpandableLinkTextColor(color: Int) {
        linkColor = color
        // Redraws so that updateDrawState applies the new colour to existing spans.
        invalidate()
    }

    fun setLinkClickListener(listener: (type: LinkType, value: String, selfContent: String?) -> Unit) {
        linkClickListener = listener
    }

    /** 按纯文本重新找出网址 */
    override fun setText(text: CharSequence?, type: BufferType?) {
        // Incoming spans are dropped and only the plain string is kept. A null text becomes empty.
        val spannable = SpannableString(text?.toString().orEmpty())
        URL_REGEX.findAll(spannable).forEach {
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Reports LINK_TYPE with the matched URL. The third argument is always null
                    // here.
                    linkClickListener?.invoke(LinkType.LINK_TYPE, it.value, null)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the default link colour while none has been set.
                    linkColor?.let { ds.color = it }
                }
            }
            // range.last is inclusive, so adding 1 gives the exclusive span end.
            spannable.setSpan(span, it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        super.setText(spannable, BufferType.SPANNABLE)
    }
}
