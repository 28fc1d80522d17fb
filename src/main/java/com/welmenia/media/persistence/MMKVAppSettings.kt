/*
 * Stores one agreement flag in the default MMKV instance. It reads false until set.
 */
package com.welmenia.media.persistence

import com.tencent.mmkv.MMKV

object MMKVAppSettings {
    private const val KEY_AGREEMENT = "agreement"

    fun isAgreement(): Boolean = MMKV.defaultMMKV().decodeBool(KEY_AGREEMENT, false)

    fun setAgreement(value: Boolean) {
        MMKV.defaultMMKV().encode(KEY_AGREEMENT, value)
    }
}
