/*
 * Binds each DataListModel of an image banner. The image is sized from the imgRatio string and
 * loads the small image url, with a 16:9 placeholder. A title shows only when showItemTitle is
 * true. A throttled click opens the item through intro with the column id and name, then records a
 * key-position click.
 */
package com.welmenia.media.news.ui.adapter.layout

import androidx.core.view.isVisible
import com.welmenia.media.adapter.BannerBindingAdapter
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.imageview.RatioImageView
import com.welmenia.media.news.ui.intro
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.ItemBannerBinding
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.youth.banner.util.BannerUtils

/**
 * 图片banner
 * imgRatio 格式 width:height，默认 "16:9"
 */
class BannerImageAdapter(
    private val showItemTitle: Boolean,
    val list: MutableList<DataListModel>,
    internal val columnId: String?,
    internal val columnName: String?,
    private val imgRatio: String?,
) : BannerBindingAdapter<DataListModel, ItemBannerBinding>(list) {

    /**
     * A null imgRatio uses 16:9. "4:3" gives 4 by 3, and "4:x" keeps 4 but falls back to 9 for the
     * height. A string with no colon such as "wide" splits into one part and takes setRatioType(1)
     * instead.
     */
    private fun setCustomRatio(ratioImage: RatioImageView) {
        val ratioParts = imgRatio?.split(":") ?: arrayListOf("16", "9")
        if (ratioParts.size >= 2) {
            val width = ratioParts.getOrNull(0)?.toFloatOrNull() ?: 16f
            val height = ratioParts.getOrNull(1)?.toFloatOrNull() ?: 9f
            ratioImage.setRatio(width, height)
        } else {
            ratioImage.setRatioType(1)
        }
    }

    override fun onBind(binding: ItemBannerBinding, data: DataListModel, position: Int) {
        // The cast throws if the layout's image view is not a RatioImageView.
        setCustomRatio(binding.image as RatioImageView)
        binding.image.loadImage(
            data.minImageUrl,
            R.mipmap.pic_placeholder_16_9,
            R.mipmap.pic_placeholder_16_9
        )
        // When hidden, the title still gets its text, so toggling visibility later needs no
        // rebind.
        binding.title.isVisible = showItemTitle
        binding.title.text = data.title
        BannerUtils.setBannerRound(binding.title, 4f.dp2px())
        binding.image.throttleClick {
            data.intro(columnId, columnName, it.context)
            StatisticsManager.getInstance().trackerKeyPositionClick(
                1,
                data.jumpId,
                data.title,
                data.jumpType,
                data.jumpContentType
            )
        }
    }
}
