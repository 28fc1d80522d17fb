/*
 * One list item: title, image url, jump fields, group fields, position flags defaulting to false,
 * and nullable like and collect states.
 */
package com.welmenia.media.style.model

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
