// Stand-in for the YouZan SDK, which is not served.
package com.youzan.androidsdk

import android.content.Context
import android.util.Log

object YouzanSDK {
    var isInited = false
        private set
    var isPrivacyGranted = false
        private set

    @JvmStatic
    fun init(context: Context) {
        isInited = true
        Log.i("YouzanSDK", "init ${context.packageName}")
    }

    @JvmStatic
    fun setPrivacyGranted(granted: Boolean) {
        isPrivacyGranted = granted
        Log.i("YouzanSDK", "privacy granted $granted")
    }
}
