package com.welmenia.media.utils

import android.content.res.Configuration
import android.content.res.Resources
import com.blankj.utilcode.util.Utils
import java.util.Locale

/**
 * 切换应用语言
 */
object LanguageHelper {

    /**
     * locale 为空时跟随系统；更新应用资源的语言后执行 block（通常重开页面）
     */
    fun applyLanguage(locale: Locale?, block: () -> Unit) {
        val target = locale ?: Resources.getSystem().configuration.locales[0]
        Locale.setDefault(target)
        val resources = Utils.getApp().resources
        val config = Configuration(resources.configuration).apply { setLocale(target) }
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
        block()
    }
}
