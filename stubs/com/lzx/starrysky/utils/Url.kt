// Stand-in for StarrySky's URL helper (com.lzx:StarrySky), which is not served on Maven Central.
package com.lzx.starrysky.utils

/** The name after the last "/", without query or fragment; null when there is none. */
fun String.getFileNameFromUrl(): String? =
    substringBefore('#').substringBefore('?').substringAfterLast('/').ifEmpty { null }
