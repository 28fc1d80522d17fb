/*
 * Pairs a component's PropValue, non-null by default, with an optional single item and
 * list-position flags. PropValue carries a nullable item list plus title, "more", and jump fields.
 */
package com.welmenia.media.style.model

class ComponentStyleModel(
    var propValue: PropValue = PropValue(),
    var singleModel: DataListModel? = null,
    var isFiniteMoreList: Boolean = false,
    var firstItem: Boolean = false,
    var lastItem: Boolean = false,
)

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
