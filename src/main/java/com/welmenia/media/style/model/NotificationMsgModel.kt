/*
 * Holds the four nullable jump fields that startDetails also accepts.
 */
package com.welmenia.media.style.model

class NotificationMsgModel(
    var jumpType: String? = null,
    var jumpContentType: String? = null,
    var jumpId: String? = null,
    var jumpUrl: String? = null,
)
