package com.welmenia.media.network

import com.welmenia.media.extensions.md5
import com.welmenia.media.global.GlobalConfig
import java.util.UUID

/**
 * 请求签名：sign = md5(参数 JSON + uniqueId + 密钥)，服务端按同样方式校验
 */
object SignHelper {

    private val uniqueId: String by lazy { UUID.randomUUID().toString() }

    fun handleParamToSign(paramJson: String): String =
        (paramJson + getSignUniqueId() + GlobalConfig.signSecret).md5()

    /** 本次进程内不变的唯一 id，随签名放在请求头 */
    fun getSignUniqueId(): String = uniqueId
}
