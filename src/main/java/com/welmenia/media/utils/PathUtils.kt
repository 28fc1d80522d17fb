/*
 * Turns a relative resource path into a full URL based on GlobalConfig.baseResourceUrl. Null,
 * empty and URL values are returned unchanged.
 */
package com.welmenia.media.utils

import com.welmenia.media.extensions.isUrl
import com.welmenia.media.global.GlobalConfig

object PathUtils {

    /** 相对路径补全为 baseResourceUrl + path */
    fun absolutePath(path: String?): String? {
        if (path.isNullOrEmpty() || path.isUrl) return path
        // Trimming both sides leaves exactly one slash: base "x/" with path "/a/1.mp3" gives
        // "x/a/1.mp3".
        return GlobalConfig.baseResourceUrl.trimEnd('/') + "/" + path.trimStart('/')
    }
}
