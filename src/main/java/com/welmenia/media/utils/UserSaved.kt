/*
 * Stores the logged-in user as JSON in the MMKV store "user_saved". Each read decodes the stored
 * string again, so no copy is cached here.
 */
package com.welmenia.media.utils

import com.tencent.mmkv.MMKV
import com.welmenia.media.extensions.fromJson
import com.welmenia.media.extensions.toJson
import com.welmenia.media.model.UserInfo

/** null 即未登录 */
object UserSaved {
    private const val KEY_USER = "user"

    /**
     * A stored string that fromJson cannot parse also reads as null.
     */
    var user: UserInfo?
        get() = MMKV.mmkvWithID("user_saved").decodeString(KEY_USER, null)?.fromJson<UserInfo>()
        set(value) {
            MMKV.mmkvWithID("user_saved").encode(KEY_USER, value?.toJson())
        }

    /**
     * An empty phone is treated the same as no phone.
     */
    val phoneOrNull: String?
        get() = user?.phone?.takeIf { it.isNotEmpty() }
}
