/*
 * Click handler, usable wherever a (View) -> Unit is expected, that opens details for the
 * component's configured jump target using the clicked view's context, nickname and batch code.
 */
package com.welmenia.media.news.ui.adapter.layout.component

import android.view.View
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.model.ComponentStyleModel

class HotVideoClickAction(private val item: ComponentStyleModel) : (View) -> Unit {

    override fun invoke(view: View) {
        startDetails(
            item.propValue.jumpType,
            item.propValue.jumpContentType,
            item.propValue.jumpId,
            nickName = item.propValue.nickName,
            context = view.context,
            batchCode = item.propValue.batchCode
        )
    }
}
