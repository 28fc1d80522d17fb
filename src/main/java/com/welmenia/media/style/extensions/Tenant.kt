package com.welmenia.media.style.extensions

import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.persistence.MMKVTenantOwner

/** 是否为本应用自己的租户 */
fun isOriginTenant(): Boolean = MMKVTenantOwner.tenantCode == GlobalConfig.tenantDecode
