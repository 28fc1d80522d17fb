package com.welmenia.media.style.utils.tracker

/**
 * One user attribute of an app_userinfo event.
 */
data class AttModel(val key: String?, val `val`: String?)
