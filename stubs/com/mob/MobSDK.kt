// Stand-in for MobSDK, which is not served.
package com.mob

import android.util.Log

object MobSDK {

    @JvmStatic
    fun submitPolicyGrantResult(granted: Boolean) {
        Log.i("MobSDK", "policy granted $granted")
    }
}
