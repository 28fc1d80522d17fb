package com.welmenia.media.style.utils.tracker

/** app_userinfo 事件的一项用户属性 */
data class AttModel(val key: String?, val `val`: String?)
