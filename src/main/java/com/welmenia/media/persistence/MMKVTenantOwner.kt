/*
 * Persists the UI style and tenant code in a dedicated MMKV file.
 */
package com.welmenia.media.persistence

import com.tencent.mmkv.MMKV
import com.welmenia.media.global.GlobalConfig

object MMKVTenantOwner {
    /**
     * Fetched on every access rather than cached.
     */
    private val kv: MMKV get() = MMKV.mmkvWithID("tenant_owner")

    var uiStyle: Int
        get() = kv.decodeInt("ui_style", 1)
        set(value) {
            kv.encode("ui_style", value)
        }

    /**
     * Falls back to the configured tenant code when nothing is stored.
     */
    var tenantCode: String?
        get() = kv.decodeString("tenant_code", GlobalConfig.tenantDecode)
        set(value) {
            kv.encode("tenant_code", value)
        }
}
