package com.welmenia.media.style.model

/**
 * 内容条目：标题、图片、跳转字段、所属媒体号及点赞/收藏状态
 */
class DataListModel(
    var title: String? = null,
    var minImageUrl: String? = null,
    var jumpId: String? = null,
    var jumpType: String? = null,
    var jumpContentType: String? = null,
    var jumpUrl: String? = null,
    var groupId: String? = null,
    var groupName: String? = null,
    var groupIsFans: Boolean? = null,
    var batchCode: String? = null,
    var firstItem: Boolean = false,
    var lastItem: Boolean = false,
    var isLike: Boolean? = null,
    var isCollect: Boolean? = null,
)
