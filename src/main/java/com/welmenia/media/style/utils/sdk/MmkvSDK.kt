/*
 * Initializes MMKV with the application from Utils, ahead of any MMKV storage use.
 */
package com.welmenia.media.style.utils.sdk

import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

object MmkvSDK {
    fun init() {
        MMKV.initialize(Utils.getApp())
    }
}
