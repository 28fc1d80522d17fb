// Stand-in for MMKV, whose native library cannot run on the JVM; uses SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    /**
     * Each write commits synchronously to SharedPreferences, unlike MMKV, which writes through
     * memory-mapped files.
     */
    fun encode(key: String, value: Int) = prefs.edit().putInt(key, value).commit()

    fun encode(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).commit()

    fun encode(key: String, value: String?) = prefs.edit().putString(key, value).commit()

    fun decodeInt(key: String, defaultValue: Int) = prefs.getInt(key, defaultValue)

    fun decodeBool(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)

    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    companion object {
        private lateinit var appContext: Context

        @JvmStatic
        fun initialize(context: Context) {
            appContext = context.applicationContext
        }

        @JvmStatic
        fun mmkvWithID(id: String) = MMKV(appContext.getSharedPreferences("mmkv_$id", Context.MODE_PRIVATE))

        @JvmStatic
        fun defaultMMKV() = mmkvWithID("default")
    }
}
