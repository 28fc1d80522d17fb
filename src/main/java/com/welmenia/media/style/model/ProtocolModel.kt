package com.welmenia.media.style.model

/**
 * 协议：类型见 Protocol 的常量
 */
class ProtocolModel(
    var type: Int = 0,
    var title: String? = null,
    var content: String? = null,
)
