/*
 * Binds each DataListModel of a rotating headline strip by putting its title into the item's text
 * view; position is unused and no click is set.
 */
package com.welmenia.media.news.ui.adapter.layout

import com.welmenia.media.adapter.BannerBindingAdapter
import com.welmenia.media.style.databinding.AppCommonItemIncludeMarquee3Binding
import com.welmenia.media.style.model.DataListModel

/**
 * 头条轮播
 */
class MarqueeHeaderNewsAdapter(
    val list: MutableList<DataListModel>
) : BannerBindingAdapter<DataListModel, AppCommonItemIncludeMarquee3Binding>(list) {

    override fun onBind(
        binding: AppCommonItemIncludeMarquee3Binding,
        data: DataListModel,
        position: Int
    ) {
        binding.tvNewsTitle.text = data.title
    }

}
