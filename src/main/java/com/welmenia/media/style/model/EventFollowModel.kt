package com.welmenia.media.style.model

/**
 * 关注事件（"event_follow"）：contentId 为媒体号 id
 */
class EventFollowModel(
    var contentId: String? = null,
    var isFollow: Boolean = false,
)
