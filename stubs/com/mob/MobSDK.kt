// Stand-in for MobSDK, which is not served.
package com.mob

import android.util.Log

object MobSDK {
    var isPolicyGranted = false
        private set

    @JvmStatic
    fun submitPolicyGrantResult(granted: Boolean) {
        isPolicyGranted = granted
        Log.i("MobSDK", "policy granted $granted")
    }
}
