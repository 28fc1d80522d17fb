// Stand-in for YouZan's store SDK (com.youzanyun.open.mobile), which is not served here.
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
