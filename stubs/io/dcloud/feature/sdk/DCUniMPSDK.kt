// Stand-in for the DCloud uni-app SDK, which is not served.
package io.dcloud.feature.sdk

import android.content.Context
import android.util.Log

object DCUniMPSDK {

    @JvmStatic
    fun initialize(context: Context) {
        Log.i("DCUniMPSDK", "initialize ${context.packageName}")
    }
}
