package com.welmenia.media.model

/**
 * 大图预览的一张图片
 */
data class ViewerPhoto(
    val url: String?,
)
