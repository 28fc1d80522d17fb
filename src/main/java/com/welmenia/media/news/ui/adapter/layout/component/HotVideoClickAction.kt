package com.welmenia.media.news.ui.adapter.layout.component

import android.view.View
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.model.ComponentStyleModel

/**
 * Click handler usable wherever a (View) -> Unit is expected; opens details from the item's own
 * jump fields, using the clicked view's context.
 */
class HotVideoClickAction(private val item: ComponentStyleModel) : (View) -> Unit {

    override fun invoke(view: View) {
        val jumpId = item.propValue.jumpId
        val jumpName = item.propValue.nickName
        val jumpContentType = item.propValue.jumpContentType
        startDetails(
            item.propValue.jumpType,
            jumpContentType,
            jumpId,
            nickName = jumpName,
            context = view.context,
            batchCode = item.propValue.batchCode
        )
    }
}
