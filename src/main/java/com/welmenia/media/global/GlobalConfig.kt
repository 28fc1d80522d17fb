package com.welmenia.media.global

import com.blankj.utilcode.util.Utils
import java.util.Properties

/**
 * 全局配置：首次使用时读取 assets/app_settings.properties。
 * 开关为 var，可在运行时切换。
 */
object GlobalConfig {

    private val settings = Properties().apply {
        Utils.getApp().assets.open("app_settings.properties").use { load(it) }
    }

    /** 是否显示积分 */
    var isShowIntegral: Boolean = settings.getProperty("isShowIntegral") == "true"

    /** 绵阳定制（也显示积分） */
    var isMianYang: Boolean = settings.getProperty("isMianYang") == "true"

    /** 是否启用 V3 数据统计 */
    var isV3TrackEnable: Boolean = settings.getProperty("isV3TrackEnable") == "true"

    /** 接口地址（以 / 结尾） */
    val apiBaseUrl: String = settings.getProperty("apiBaseUrl")

    /** 资源地址（以 / 结尾） */
    val baseResourceUrl: String = settings.getProperty("baseResourceUrl")

    /** 本应用的租户编码 */
    val tenantDecode: String = settings.getProperty("tenantCode")

    /** 签名密钥（SignHelper） */
    val signSecret: String = settings.getProperty("signSecret")
}
