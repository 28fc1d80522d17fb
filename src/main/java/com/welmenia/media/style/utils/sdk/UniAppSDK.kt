/*
 * Initializes the DCloud uni mini-program SDK with the given context.
 */
package com.welmenia.media.style.utils.sdk

import android.content.Context
import io.dcloud.feature.sdk.DCUniMPSDK

object UniAppSDK {
    fun init(context: Context) {
        DCUniMPSDK.initialize(context)
    }
}
