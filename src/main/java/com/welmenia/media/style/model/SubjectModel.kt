package com.welmenia.media.style.model

/**
 * 专题
 */
class SubjectModel(
    var title: String? = null,
    var description: String? = null,
)
