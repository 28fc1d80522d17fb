/*
 * Row adapter that shows a group name and a follow toggle, whose selection and label both track
 * groupIsFans.
 */
package com.welmenia.media.news.ui.adapter.layout

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.news.R
import com.welmenia.media.style.model.DataListModel

/** "payload_follow" 只刷新关注状态 */
class MediaAdapter : BaseQuickAdapter<DataListModel, BaseViewHolder>(R.layout.news_item_media) {

    override fun convert(holder: BaseViewHolder, item: DataListModel) {
        holder.setText(R.id.tvName, item.groupName)
        convertFollow(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: DataListModel, payloads: List<Any>) {
        // Other payloads update nothing, so the row keeps its current views.
        if (payloads.contains("payload_follow")) convertFollow(holder, item)
    }

    private fun convertFollow(holder: BaseViewHolder, item: DataListModel) {
        // A null value counts as not following.
        val isFollow = item.groupIsFans == true
        holder.getView<TextView>(R.id.tvFollow).isSelected = isFollow
        holder.setText(R.id.tvFollow, if (isFollow) R.string.txt_followed else R.string.txt_follow)
    }
}
