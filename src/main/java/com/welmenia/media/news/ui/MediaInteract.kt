/*
 * Wires the like, collect, comment and share controls of a media interaction bar to a
 * DataListModel, and opens content details from one. Like and collect show the model's stored
 * state at once. On a throttled click they call the API and write the returned state back into
 * both the model and the view. Share opens the system chooser and then records integral.
 */
package com.welmenia.media.news.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.LayoutMediaInteractBinding
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.utils.IntegralManager

/** 打开内容详情 */
fun DataListModel.intro(columnId: String?, columnName: String?, context: Context? = null) =
    startDetails(jumpType, jumpContentType, jumpId, jumpUrl, null, columnId, columnName, batchCode, context)

/** 系统分享，并记积分 */
fun LayoutMediaInteractBinding.share(context: Context, model: DataListModel, type: Int) = llShare.throttleClick {
    // The text holds the title and the link on separate lines and skips whichever is null.
    val send = Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, model.title)
        .putExtra(Intent.EXTRA_TEXT, listOfNotNull(model.title, model.jumpUrl).joinToString("\n"))
    val chooser = Intent.createChooser(send, model.title)
    // A non-Activity context needs a new-task flag to start an activity.
    if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
    // Recorded right after the chooser starts, whatever the user then picks.
    IntegralManager.addIntegralShare(context, model.jumpId)
}

fun LayoutMediaInteractBinding.comment(model: DataListModel, block: () -> Unit) = llComment.throttleClick { block() }

/** 点赞时记积分 */
fun LayoutMediaInteractBinding.like(context: Context, model: DataListModel, type: Int) {
    // A null value counts as not liked.
    llLike.isSelected = model.isLike == true
    llLike.throttleClick {
        // The callback receives the state returned by the server, not a local toggle.
        DefaultApiRepository.instance.like(model.jumpId, type) {
            model.isLike = it
            // The receiver here is the clicked view, llLike.
            isSelected = it
            // Integral is added only when the returned state is liked.
            if (it) IntegralManager.addIntegralLike(context, model.jumpId)
        }
    }
}

fun LayoutMediaInteractBinding.collect(model: DataListModel, type: Int) {
    llCollect.isSelected = model.isCollect == true
    llCollect.throttleClick {
        DefaultApiRepository.instance.collect(model.jumpId, type) {
            model.isCollect = it
            isSelected = it
        }
    }
}
