/*
 * Builds request signatures from a parameter JSON, a random id made once per process and the
 * configured secret.
 */
package com.welmenia.media.network

import com.welmenia.media.extensions.md5
import com.welmenia.media.global.GlobalConfig
import java.util.UUID

/** sign = md5(参数 JSON + uniqueId + 密钥) */
object SignHelper {

    /**
     * Generated once per process, so every signature in a run shares it.
     */
    private val uniqueId: String by lazy { UUID.randomUUID().toString() }

    fun handleParamToSign(paramJson: String): String =
        (paramJson + getSignUniqueId() + GlobalConfig.signSecret).md5()

    fun getSignUniqueId(): String = uniqueId
}
