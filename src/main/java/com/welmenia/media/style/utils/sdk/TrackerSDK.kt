/*
 * Starts the statistics tracker with the app id from ManifestUtils. App lifecycle tracking is
 * registered only when the policy is granted; a refusal changes nothing.
 */
package com.welmenia.media.style.utils.sdk

import android.app.Application
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.utils.ManifestUtils

object TrackerSDK {

    fun init(application: Application) {
        StatisticsManager.getInstance().initTracker(application, ManifestUtils.KJTrackerAppId)
    }

    fun submitPolicyGrantResult(granted: Boolean) {
        if (granted) StatisticsManager.getInstance().registerAppLifeCycle()
    }
}
