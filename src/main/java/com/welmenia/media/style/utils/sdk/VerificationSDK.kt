/*
 * Initializes the JPush SMS SDK with the given context.
 */
package com.welmenia.media.style.utils.sdk

import android.content.Context
import cn.jpush.sms.SMSSDK

object VerificationSDK {
    fun init(context: Context) {
        SMSSDK.initSdk(context)
    }
}
