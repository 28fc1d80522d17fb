/*
 * Banner adapter that builds each page from a view binding. The binding class is read from the
 * second type argument, VB, and subclasses fill it in onBind.
 */
package com.welmenia.media.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.youth.banner.adapter.BannerAdapter

abstract class BannerBindingAdapter<T, VB : ViewBinding>(list: List<T>) :
    BannerAdapter<T, BindingViewHolder<VB>>(list) {

    abstract fun onBind(binding: VB, data: T, position: Int)

    /**
     * Index 1 picks VB out of <T, VB>, so a subclass must keep VB in that position.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> =
        BindingViewHolder(inflateBinding(1, parent))

    override fun onBindView(holder: BindingViewHolder<VB>, data: T, position: Int, size: Int) =
        onBind(holder.binding, data, position)
}
