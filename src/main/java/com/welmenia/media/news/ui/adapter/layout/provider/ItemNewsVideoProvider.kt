/*
 * Binds a full-span video row for a ComponentStyleModel item. convert shows the interaction bar,
 * applies itemDrawCardBg with the row's divider when the tenant's uiStyle is 2, and then fills the
 * title and image from singleModel. onItemClick and payloadInteract both lead to intro with the
 * columnId and columnName given at construction, and payloadInteract wires share, comment, like
 * and collect on the same model.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.setPaddingEndCompat
import com.welmenia.media.extensions.setPaddingStartCompat
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.ui.collect
import com.welmenia.media.news.ui.comment
import com.welmenia.media.news.ui.intro
import com.welmenia.media.news.ui.like
import com.welmenia.media.news.ui.share
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.ListVideoItemNotPlayBinding
import com.welmenia.media.style.extensions.itemDrawCardBg
import com.welmenia.media.style.model.ComponentStyleModel

/**
 * des：视频列表item
 */
class ItemNewsVideoProvider(
    private val columnId: String,
    private val columnName: String,
) : BaseComponentItemProvider<ComponentStyleModel, ListVideoItemNotPlayBinding>() {

    /**
     * Returns true for every item, whatever its position or data.
     */
    override fun isFullSpanItem(): Boolean {
        return true
    }

    override fun convert(
        binding: ListVideoItemNotPlayBinding,
        position: Int,
        item: ComponentStyleModel
    ) {
        // These views are set on every bind rather than left to the layout defaults. toInt
        // truncates the pixel value, so 42.7 px becomes 42.
        binding.mediaInteractRoot.visibility = View.VISIBLE
        binding.mediaInteract.llCollect.visibility = View.VISIBLE
        binding.mediaInteract.llShare.setPaddingStartCompat(16f.dp2px().toInt())
        binding.mediaInteract.llLike.setPaddingEndCompat(16f.dp2px().toInt())

        // This check runs before the singleModel check, so itemDrawCardBg also runs for items
        // whose singleModel is null.
        if (MMKVTenantOwner.uiStyle == 2) {
            binding.root.itemDrawCardBg(item, binding.componentDivider)
        }

        // When singleModel is null, the title and image keep their previous values.
        item.singleModel?.let {
            binding.tvNewsTitle.text = it.title
            binding.ivNews.loadImage(
                it.minImageUrl,
                R.mipmap.pic_placeholder_3_2,
                R.mipmap.pic_placeholder_3_2
            )
        }
    }

    /**
     * Taps do nothing when singleModel is null.
     */
    override fun onItemClick(itemView: View, position: Int, item: ComponentStyleModel) {
        item.singleModel?.let {
            it.intro(columnId, columnName)
        }
    }

    override fun payloadInteract(
        binding: ListVideoItemNotPlayBinding,
        position: Int,
        item: ComponentStyleModel
    ) {
        item.singleModel?.let { model ->
            binding.mediaInteract.apply {
                // A null context throws here, before any interaction is wired.
                val context = context!!
                share(context, model, 2)
                comment(model) { model.intro(columnId, columnName) }
                like(context, model, 2)
                collect(model, 2)
            }
        }
    }
}
