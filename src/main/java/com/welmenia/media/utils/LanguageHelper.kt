/*
 * Switches the process to a locale, or to the system one, then runs block. The default Locale is
 * set first, then the application resources get a copy of their configuration with that locale, so
 * block sees both changes.
 */
package com.welmenia.media.utils

import android.content.res.Configuration
import android.content.res.Resources
import com.blankj.utilcode.util.Utils
import java.util.Locale

object LanguageHelper {

    /** locale 为空时跟随系统 */
    fun applyLanguage(locale: Locale?, block: () -> Unit) {
        // Resources.getSystem reflects the device settings, so the first system locale is used
        // rather than any app override.
        val target = locale ?: Resources.getSystem().configuration.locales[0]
        Locale.setDefault(target)
        val resources = Utils.getApp().resources
        val config = Configuration(resources.configuration).apply { setLocale(target) }
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
        block()
    }
}
