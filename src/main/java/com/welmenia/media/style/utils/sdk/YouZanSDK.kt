package com.welmenia.media.style.utils.sdk

import android.app.Application
import com.youzan.androidsdk.YouzanSDK

/**
 * 有赞商城：先初始化，同意隐私协议后再授权
 */
object YouZanSDK {
    fun init(application: Application) {
        YouzanSDK.init(application)
    }

    fun submitPolicyGrantResult(granted: Boolean) {
        YouzanSDK.setPrivacyGranted(granted)
    }
}
