package com.welmenia.media.style.extensions

import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.persistence.MMKVTenantOwner

/**
 * 当前选择的租户是否为本应用自己的租户
 */
fun isOriginTenant(): Boolean = MMKVTenantOwner.tenantCode == GlobalConfig.tenantDecode
