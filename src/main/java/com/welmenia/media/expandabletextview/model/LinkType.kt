/*
 * Kinds of link reported to SpannableTextView's click listener.
 */
package com.welmenia.media.expandabletextview.model

enum class LinkType {
    /** http(s) 链接 */
    LINK_TYPE,
}
