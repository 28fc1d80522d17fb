/*
 * Times how long each activity whose class carries PageWhitelist stays in the foreground.
 * onActivityResumed stores the start time, and onActivityPaused removes it and passes the start
 * and end milliseconds to the block set by setOnTrack. Activities without the annotation never get
 * an entry, so their pause returns early.
 */
package com.welmenia.media.style.utils.tracker

import android.app.Activity
import com.blankj.utilcode.util.Utils
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import java.util.WeakHashMap

class PageLifecycleCallback : Utils.ActivityLifecycleCallbacks() {

    private var onTrack: ((activity: Activity, startTime: Long, endTime: Long) -> Unit)? = null
    /**
     * Weak keys let an activity that is no longer referenced elsewhere drop out of the map, even
     * if its pause was never seen.
     */
    private val startTimes = WeakHashMap<Activity, Long>()

    fun setOnTrack(block: (activity: Activity, startTime: Long, endTime: Long) -> Unit) {
        onTrack = block
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity.javaClass.isAnnotationPresent(PageWhitelist::class.java)) {
            startTimes[activity] = System.currentTimeMillis()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // The entry is removed before the callback runs, so a visit is reported at most once; if
        // no block is set yet, that visit is dropped.
        val startTime = startTimes.remove(activity) ?: return
        onTrack?.invoke(activity, startTime, System.currentTimeMillis())
    }
}
