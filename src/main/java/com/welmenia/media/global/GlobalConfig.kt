/*
 * Process-wide settings read once from a bundled properties asset on first access. Utils must be
 * initialised before then.
 */
package com.welmenia.media.global

import com.blankj.utilcode.util.Utils
import java.util.Properties

/** 读取 assets/app_settings.properties */
object GlobalConfig {

    /**
     * Runs during object initialisation, so a missing asset throws on first access.
     */
    private val settings = Properties().apply {
        Utils.getApp().assets.open("app_settings.properties").use { load(it) }
    }

    /**
     * Any value other than the exact string true gives false, including a missing key.
     */
    var isShowIntegral: Boolean = settings.getProperty("isShowIntegral") == "true"

    /** 绵阳定制 */
    var isMianYang: Boolean = settings.getProperty("isMianYang") == "true"

    var isV3TrackEnable: Boolean = settings.getProperty("isV3TrackEnable") == "true"

    /** 以 / 结尾 */
    val apiBaseUrl: String = settings.getProperty("apiBaseUrl")

    /**
     * A missing key makes these non-null String properties throw at initialisation, because
     * getProperty returns null.
     */
    val baseResourceUrl: String = settings.getProperty("baseResourceUrl")

    /** 本应用的租户编码 */
    val tenantDecode: String = settings.getProperty("tenantCode")

    val signSecret: String = settings.getProperty("signSecret")
}
