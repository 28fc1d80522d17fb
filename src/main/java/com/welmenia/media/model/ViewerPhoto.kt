/*
 * Holds one nullable url string.
 */
package com.welmenia.media.model

data class ViewerPhoto(
    val url: String?,
)
