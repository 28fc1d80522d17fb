/*
 * Initializes the YouZan SDK and forwards the privacy decision to it, whether granted or not.
 */
package com.welmenia.media.style.utils.sdk

import android.app.Application
import com.youzan.androidsdk.YouzanSDK

object YouZanSDK {
    fun init(application: Application) {
        YouzanSDK.init(application)
    }

    fun submitPolicyGrantResult(granted: Boolean) {
        YouzanSDK.setPrivacyGranted(granted)
    }
}
