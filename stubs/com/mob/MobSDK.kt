// Stand-in for MobTech's SDK entry (com.mob:MobSDK), which is not served here.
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
