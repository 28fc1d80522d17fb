/*
 * A view holder that carries a binding, plus a reflective helper that finds a binding class among
 * a generic superclass's type arguments and calls its static inflate.
 */
package com.welmenia.media.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType

class BindingViewHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)

/** 按基类第 index 个泛型参数创建绑定 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> Any.inflateBinding(index: Int, parent: ViewGroup): VB {
    var type = javaClass.genericSuperclass
    /**
     * Climbs past non-generic superclasses until it finds one with type arguments. A chain with
     * none ends at a null superclass and fails the Class cast.
     */
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    val bindingClass = type.actualTypeArguments[index] as Class<*>
    /**
     * attach is passed as false, so the parent only supplies layout params and the caller adds the
     * view.
     */
    return bindingClass
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
}
