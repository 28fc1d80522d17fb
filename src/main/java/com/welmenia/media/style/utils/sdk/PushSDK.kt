/*
 * Starts JPush with whatever context the caller passes in.
 */
package com.welmenia.media.style.utils.sdk

import android.content.Context
import cn.jpush.android.api.JPushInterface

object PushSDK {
    fun init(context: Context) {
        JPushInterface.init(context)
    }
}
