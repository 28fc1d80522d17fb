// Stand-in for AMap location, which is not served.
package com.amap.api.location

import android.content.Context
import android.util.Log

class AMapLocationClient {
    companion object {
        var isPrivacyShown = false
            private set
        var isPrivacyAgreed = false
            private set

        @JvmStatic
        fun updatePrivacyShow(context: Context, contains: Boolean, show: Boolean) {
            isPrivacyShown = contains && show
            Log.i("AMapLocation", "privacy shown $isPrivacyShown")
        }

        @JvmStatic
        fun updatePrivacyAgree(context: Context, agree: Boolean) {
            isPrivacyAgreed = agree
            Log.i("AMapLocation", "privacy agreed $agree")
        }
    }
}
