package com.welmenia.media.expandabletextview.model

/**
 * 文本中可点击内容的类型
 */
enum class LinkType {
    /** http(s) 链接 */
    LINK_TYPE,
}
