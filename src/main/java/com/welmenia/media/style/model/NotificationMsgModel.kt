package com.welmenia.media.style.model

/**
 * 推送消息的跳转字段
 */
class NotificationMsgModel(
    var jumpType: String? = null,
    var jumpContentType: String? = null,
    var jumpId: String? = null,
    var jumpUrl: String? = null,
)
