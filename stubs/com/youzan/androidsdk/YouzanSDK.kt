// Stand-in for the YouZan SDK, which is not served.
package com.youzan.androidsdk

import android.content.Context
import android.util.Log

object YouzanSDK {
    @JvmStatic
    fun init(context: Context) {
        Log.i("YouzanSDK", "init ${context.packageName}")
    }

    @JvmStatic
    fun setPrivacyGranted(granted: Boolean) {
        Log.i("YouzanSDK", "privacy granted $granted")
    }
}
