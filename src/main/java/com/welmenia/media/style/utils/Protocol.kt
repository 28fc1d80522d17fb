/*
 * Fetches agreement documents by numeric type through DefaultApiRepository and builds the static
 * page URL for a given type.
 */
package com.welmenia.media.style.utils

import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.model.ProtocolModel

object Protocol {

    /**
     * These type codes are sent to the repository and also serve as page file names in
     * getUrlByType.
     */
    const val USER_AGREEMENT = 1
    const val APPLY_REPORT_AGREEMENT = 2
    const val PRIVACY = 3
    const val AGREEMENT_INSTALL = 4
    const val AGREEMENT_UPDATE = 5

    /**
     * Each public getter forwards its type code here, and the model comes back through the action
     * callback.
     */
    private fun getProtocol(type: Int, action: (ProtocolModel) -> Unit) =
        DefaultApiRepository.instance.getProtocol(type, action)

    /**
     * @description:用户协议
     */
    fun getProtocolUser(action: (ProtocolModel) -> Unit) = getProtocol(USER_AGREEMENT, action)

    /**
     * @description:申请报道协议
     */
    fun getProtocolApplyReport(action: (ProtocolModel) -> Unit) =
        getProtocol(APPLY_REPORT_AGREEMENT, action)

    /**
     * @description:隐私
     */
    fun getProtocolPrivacy(action: (ProtocolModel) -> Unit) = getProtocol(PRIVACY, action)

    /**
     * For type 3, this joins baseResourceUrl, "file/", the tenantDecode value and "/3.html".
     */
    fun getUrlByType(type: Int) =
        GlobalConfig.baseResourceUrl + "file/" + GlobalConfig.tenantDecode + "/${type}.html"
}
