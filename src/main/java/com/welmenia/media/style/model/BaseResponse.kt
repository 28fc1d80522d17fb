package com.welmenia.media.style.model

/**
 * 接口统一返回：code 为 0 表示成功，data 为数据
 */
class BaseResponse<T>(
    var code: Int = 0,
    var msg: String? = null,
    var data: T? = null,
)
