/*
 * Reads string values from the application's meta-data in the manifest.
 */
package com.welmenia.media.utils

import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils

/** manifest 的 meta-data，缺省为 "" */
object ManifestUtils {

    /**
     * Read once on first access and then cached, while getBuglyAppId reads the manifest on every
     * call.
     */
    val KJTrackerAppId: String by lazy { metaData("KJ_TRACKER_APP_ID") }

    fun getBuglyAppId(): String = metaData("BUGLY_APPID")

    @Suppress("DEPRECATION")
    private fun metaData(name: String): String {
        val app = Utils.getApp()
        // A missing meta-data bundle and a missing key both yield an empty string.
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        // get() 也能读数字值
        return info.metaData?.get(name)?.toString() ?: ""
    }
}
