/*
 * Supplies a reply-success callback that shows the success toast and posts true on comment_success
 * before crediting integral points for the item's contentId.
 */
package com.welmenia.media.style.ui.adapter.comment

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.utils.IntegralManager

internal class NewsCommentReplyAction(
    private val activity: FragmentActivity, private val item: CommentList
) : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort(R.string.txt_success_reply.toText())
        // The broadcast is issued before the integral award is requested, the reverse of the order
        // in the detail-screen action.
        LiveEventBus.get("comment_success", Boolean::class.java).post(true)
        IntegralManager.addIntegralComment(activity, item.contentId)
    }
}
