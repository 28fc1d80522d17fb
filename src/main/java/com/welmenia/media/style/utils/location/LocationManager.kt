/*
 * Passes privacy consent to the AMap location client: shown and contained, then agreed.
 */
package com.welmenia.media.style.utils.location

import android.content.Context
import com.amap.api.location.AMapLocationClient

/** 同意隐私协议后告知高德 */
object LocationManager {
    fun updatePrivacy(context: Context) {
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
    }
}
