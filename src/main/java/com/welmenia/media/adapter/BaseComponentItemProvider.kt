/*
 * Base provider for a multi-type quick adapter whose rows are view bindings. A full bind runs
 * convert and then payloadInteract, so state set in payloadInteract is correct on both paths.
 * Clicks are forwarded to onItemClick with the view and data.
 */
package com.welmenia.media.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** 局部刷新只走 payloadInteract */
abstract class BaseComponentItemProvider<T, VB : ViewBinding> : BaseItemProvider<T>() {

    /**
     * Derived from the runtime class name, so a provider subclass gets its own view type without
     * declaring one.
     */
    override val itemViewType = javaClass.name.hashCode()

    /**
     * There is no layout resource, because onCreateViewHolder inflates the binding instead.
     */
    override val layoutId = 0

    open fun isFullSpanItem(): Boolean = false

    abstract fun convert(binding: VB, position: Int, item: T)

    open fun payloadInteract(binding: VB, position: Int, item: T) {}

    open fun onItemClick(itemView: View, position: Int, item: T) {}

    /**
     * Inflates the binding class named by the second type argument, VB.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BindingViewHolder<VB>(inflateBinding(1, parent))

    @Suppress("UNCHECKED_CAST")
    override fun convert(helper: BaseViewHolder, item: T) {
        val binding = (helper as BindingViewHolder<VB>).binding
        // The raw layoutPosition is passed on and header rows are not subtracted, unlike
        // BaseQuickBindingAdapter.
        convert(binding, helper.layoutPosition, item)
        payloadInteract(binding, helper.layoutPosition, item)
    }

    @Suppress("UNCHECKED_CAST")
    override fun convert(helper: BaseViewHolder, item: T, payloads: List<Any>) {
        // Payload binds skip convert whatever the payload list contains.
        payloadInteract((helper as BindingViewHolder<VB>).binding, helper.layoutPosition, item)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) =
        onItemClick(view, position, data)
}
