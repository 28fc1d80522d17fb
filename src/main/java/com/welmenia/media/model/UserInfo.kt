package com.welmenia.media.model

/**
 * 登录用户
 */
data class UserInfo(
    val phone: String?,
    val nickName: String?,
    val token: String?,
)
