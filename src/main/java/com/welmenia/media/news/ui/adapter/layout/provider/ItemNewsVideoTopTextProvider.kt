/*
 * Binds a full-span video row with the title above the image for a ComponentStyleModel item.
 * convert shows the interaction bar, then fills the title and image from singleModel. Only inside
 * that same null check, and only when the tenant's uiStyle is 2, it passes the item and divider to
 * itemDrawCardBg. onItemClick and payloadInteract both lead to intro with the columnId and
 * columnName given at construction.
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
import com.welmenia.media.style.databinding.ListVideoItemTopTextBinding
import com.welmenia.media.style.extensions.itemDrawCardBg
import com.welmenia.media.style.model.ComponentStyleModel

/**
 * des：视频列表item(文字在上)
 */
class ItemNewsVideoTopTextProvider(
    private val columnId: String,
    private val columnName: String,
) : BaseComponentItemProvider<ComponentStyleModel, ListVideoItemTopTextBinding>() {

    /**
     * Returns true for every item, whatever its position or data.
     */
    override fun isFullSpanItem(): Boolean {
        return true
    }

    override fun convert(
        binding: ListVideoItemTopTextBinding,
        position: Int,
        item: ComponentStyleModel
    ) {
        // These views are set on every bind rather than left to the layout defaults. toInt
        // truncates the pixel value, so 42.7 px becomes 42.
        binding.mediaInteractRoot.visibility = View.VISIBLE
        binding.mediaInteract.llCollect.visibility = View.VISIBLE
        binding.mediaInteract.llShare.setPaddingStartCompat(16f.dp2px().toInt())
        binding.mediaInteract.llLike.setPaddingEndCompat(16f.dp2px().toInt())

        // When singleModel is null, nothing below runs: the title, the image and the card
        // background all keep their earlier state.
        item.singleModel?.let {
            binding.tvNewsTitle.text = it.title
            binding.ivNews.loadImage(
                it.minImageUrl,
                R.mipmap.pic_placeholder_3_2,
                R.mipmap.pic_placeholder_3_2
            )

            // Because this check sits inside the let, itemDrawCardBg needs both a non-null
            // singleModel and uiStyle equal to 2.
            if (MMKVTenantOwner.uiStyle == 2) {
                binding.root.itemDrawCardBg(item, binding.componentDivider)
            }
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
        binding: ListVideoItemTopTextBinding,
        position: Int,
        item: ComponentStyleModel
    ) {
        item.singleModel?.let { model ->
            binding.mediaInteract.apply {
                // A null context throws here, before share, comment, like or collect runs.
                val context = context!!
                share(context, model, 2)
                // The comment callback opens the same intro as a tap on the row.
                comment(model) { model.intro(columnId, columnName) }
                like(context, model, 2)
                collect(model, 2)
            }
        }
    }
}
