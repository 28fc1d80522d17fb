package com.welmenia.media.style.model

/** 值为 NotificationMsgModel 的 JSON */
class NotificationExtraKey(var androidNotification_extras_key: String? = null)
