/*
 * Coil-based image loading shortcuts for ImageView.
 */
package com.welmenia.media.factory.imageloader

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.load
import coil.request.ImageRequest

fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int, @DrawableRes error: Int) {
    load(url) {
        this.placeholder(placeholder)
        this.error(error)
        // The same drawable serves both failed loads and a null url, which Coil routes to
        // fallback.
        this.fallback(error)
    }
}

fun ImageView.loadImage(url: String?, builder: ImageRequest.Builder.() -> Unit = {}) {
    // The default builder adds no options.
    load(url, builder = builder)
}
