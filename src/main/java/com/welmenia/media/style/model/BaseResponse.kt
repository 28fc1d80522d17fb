package com.welmenia.media.style.model

/** code 为 0 表示成功 */
class BaseResponse<T>(
    var code: Int = 0,
    var msg: String? = null,
    var data: T? = null,
)
