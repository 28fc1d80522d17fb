package com.welmenia.media.style.utils.sdk

import android.content.Context
import cn.jpush.android.api.JPushInterface

/**
 * 极光推送
 */
object PushSDK {
    fun init(context: Context) {
        JPushInterface.init(context)
    }
}
