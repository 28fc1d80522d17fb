package com.welmenia.media.utils

import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils

/**
 * Values from the app manifest's <meta-data>, "" when absent.
 */
object ManifestUtils {

    val KJTrackerAppId: String by lazy { metaData("KJ_TRACKER_APP_ID") }

    fun getBuglyAppId(): String = metaData("BUGLY_APPID")

    @Suppress("DEPRECATION")
    private fun metaData(name: String): String {
        val app = Utils.getApp()
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        // get() also reads numeric values, which the manifest stores as numbers.
        return info.metaData?.get(name)?.toString() ?: ""
    }
}
