package com.welmenia.media.style.model

/**
 * 组件数据：列表中的一项，propValue 为组件配置，singleModel 为单条内容
 */
class ComponentStyleModel(
    var propValue: PropValue = PropValue(),
    var singleModel: DataListModel? = null,
    var isFiniteMoreList: Boolean = false,
    var firstItem: Boolean = false,
    var lastItem: Boolean = false,
)

/**
 * 组件配置：标题、更多及其跳转、内容列表
 */
class PropValue(
    var dataList: MutableList<DataListModel>? = null,
    var showListTitle: Boolean? = null,
    var listTitle: String? = null,
    var showMore: Boolean? = null,
    var jumpType: String? = null,
    var jumpContentType: String? = null,
    var jumpId: String? = null,
    var batchCode: String? = null,
    var nickName: String? = null,
)
