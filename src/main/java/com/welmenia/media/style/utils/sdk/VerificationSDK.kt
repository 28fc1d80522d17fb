package com.welmenia.media.style.utils.sdk

import android.content.Context
import cn.jpush.sms.SMSSDK

/**
 * 极光短信验证
 */
object VerificationSDK {
    fun init(context: Context) {
        SMSSDK.initSdk(context)
    }
}
