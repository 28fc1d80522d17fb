/*
 * Supplies a reply-success callback that needs only a View. The toast and the comment_success
 * broadcast always happen, while integral points are credited only when an activity can be
 * resolved from the view's context.
 */
package com.welmenia.media.style.ui.adapter.comment

import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.utils.IntegralManager

internal class ReportCommentReplyAction(
    private val view: View,
    private val item: CommentList
) : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort(R.string.txt_success_reply.toText())
        // If getActivity() returns null, the award is skipped without any message.
        view.context.getActivity()?.let {
            IntegralManager.addIntegralComment(
                it,
                item.contentId
            )
        }
        LiveEventBus.get("comment_success", Boolean::class.java).post(true)
    }
}
