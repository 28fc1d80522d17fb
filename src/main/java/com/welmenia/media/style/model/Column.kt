/*
 * Holds a visibility flag and two image holders, each just a nullable url.
 */
package com.welmenia.media.style.model

class Column(
    var isIconVisible: Boolean = false,
    var activeTitleImg: ColumnImg? = null,
    var titleImg: ColumnImg? = null,
)

class ColumnImg(var url: String? = null)
