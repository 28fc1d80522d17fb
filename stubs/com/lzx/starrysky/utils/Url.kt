// Stand-in for StarrySky, which is not served.
package com.lzx.starrysky.utils

fun String.getFileNameFromUrl(): String? =
    substringBefore('#').substringBefore('?').substringAfterLast('/').ifEmpty { null }
