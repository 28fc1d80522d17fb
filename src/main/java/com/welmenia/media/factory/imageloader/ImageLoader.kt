package com.welmenia.media.factory.imageloader

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.load
import coil.request.ImageRequest

/**
 * 加载图片，带占位图和错误图
 */
fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int, @DrawableRes error: Int) {
    load(url) {
        this.placeholder(placeholder)
        this.error(error)
    }
}

/**
 * 加载图片，builder 为 Coil 的请求配置
 */
fun ImageView.loadImage(url: String?, builder: ImageRequest.Builder.() -> Unit = {}) {
    load(url, builder = builder)
}
