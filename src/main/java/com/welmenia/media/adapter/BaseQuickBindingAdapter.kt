/*
 * Single-type quick adapter that inflates rows from its VB binding and hands subclasses the
 * binding with a data-list position.
 */
package com.welmenia.media.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The layout id is 0 because onCreateDefViewHolder builds rows from the binding.
 */
abstract class BaseQuickBindingAdapter<T, VB : ViewBinding> : BaseQuickAdapter<T, BaseViewHolder>(0) {

    abstract fun onBindViewHolder(binding: VB, position: Int, item: T?)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BindingViewHolder<VB>(inflateBinding(1, parent))

    @Suppress("UNCHECKED_CAST")
    override fun convert(holder: BaseViewHolder, item: T) {
        // Header rows are subtracted: with one header, layoutPosition 3 becomes data index 2.
        onBindViewHolder((holder as BindingViewHolder<VB>).binding, holder.layoutPosition - headerLayoutCount, item)
    }
}
