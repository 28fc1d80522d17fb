// Stand-in for DCloud's uni-app mini program SDK (io.dcloud), which is not served here.
package io.dcloud.feature.sdk

import android.content.Context
import android.util.Log

object DCUniMPSDK {
    var isInitialized = false
        private set

    @JvmStatic
    fun initialize(context: Context) {
        isInitialized = true
        Log.i("DCUniMPSDK", "initialize ${context.packageName}")
    }
}
