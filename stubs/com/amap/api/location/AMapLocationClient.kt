// Stand-in for AMap location, which is not served.
package com.amap.api.location

import android.content.Context
import android.util.Log

class AMapLocationClient {
    /**
     * These only log here; the real AMap keeps these privacy flags.
     */
    companion object {
        @JvmStatic
        fun updatePrivacyShow(context: Context, contains: Boolean, show: Boolean) {
            Log.i("AMapLocation", "privacy shown ${contains && show}")
        }

        @JvmStatic
        fun updatePrivacyAgree(context: Context, agree: Boolean) {
            Log.i("AMapLocation", "privacy agreed $agree")
        }
    }
}
