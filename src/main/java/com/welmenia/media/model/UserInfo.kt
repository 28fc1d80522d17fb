/*
 * Nullable user profile fields, including a token.
 */
package com.welmenia.media.model

data class UserInfo(
    val phone: String?,
    val nickName: String?,
    val token: String?,
)
