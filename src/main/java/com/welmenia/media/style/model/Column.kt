package com.welmenia.media.style.model

/**
 * 栏目：标签图标（选中/未选中）
 */
class Column(
    var isIconVisible: Boolean = false,
    var activeTitleImg: ColumnImg? = null,
    var titleImg: ColumnImg? = null,
)

class ColumnImg(var url: String? = null)
