package com.welmenia.media.style.model

/** contentId 为媒体号 id */
class EventFollowModel(
    var contentId: String? = null,
    var isFollow: Boolean = false,
)
