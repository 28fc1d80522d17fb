/*
 * Standalone display helpers for strings and durations. None calls another, and null or empty
 * input yields false, empty or the input itself.
 */
package com.welmenia.media.extensions

import androidx.annotation.StringRes
import com.blankj.utilcode.util.StringUtils

/**
 * 使用了String模板的资源
 */
fun @receiver:StringRes Int.toText(): String = StringUtils.getString(this)

/**
 * 编码（暂时仅处理空格和连接符问题）
 */
fun String.urlEncode(): String = replace(" ", "%20").replace("+", "%2B")

/**
 * 从末尾去掉满足条件的字符
 */
inline fun String.dropLastWhileCompat(predicate: (Char) -> Boolean): String {
    // Scans from the end to the first char that fails the predicate and keeps everything up to it.
    // For example, "ab  " with isWhitespace gives "ab". If every char matches, the result is
    // empty.
    for (index in this.lastIndex downTo 0) {
        if (!predicate(this[index])) {
            return this.substring(0, index + 1)
        }
    }
    return ""
}

/**
 * 是否URL
 * @return Boolean
 */
val String?.isUrl: Boolean
    get() = if (this.isNullOrEmpty()) false else
        try {
            // Any text starting with "http" passes, which already includes "https".
            this.startsWith("http") || this.startsWith("https")
        } catch (exception: NullPointerException) {
            false
        }

/**
 * 截取字符串，超长时末尾加省略号
 * @param length Int 子串长度
 * @return String?
 */
fun String?.substringEllipsizeEnd(length: Int) =
    if (this.isNullOrEmpty()) this else
        if (this.length > length) {
            // Keeps exactly length chars, then adds an ellipsis: "abcdef" with 4 gives "abcd…".
            this.substring(0, length) + "…"
        } else
            this

/**
 * 时间转文本
 * @receiver Long
 * @return String
 */
fun Long.formatTimeString(): String {
    // The receiver is milliseconds. 3725000 gives hour 1, minute 2, second 5, shown as "1:02:05".
    // Without hours, 65000 gives "01:05", and hours are never padded.
    val hour = (this / (1000 * 60 * 60)).toInt()
    val minute = (this % (1000 * 60 * 60) / (1000 * 60)).toInt()
    val second = (this % (1000 * 60) / 1000).toInt()

    var timeString = ""
    if (hour > 0) {
        timeString += "$hour:"
    }
    if (minute < 10) {
        timeString += "0"
    }
    timeString += "$minute:"
    if (second < 10) {
        timeString += "0"
    }
    timeString += second
    return timeString
}
