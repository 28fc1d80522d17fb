/*
 * Times how long fragments stay resumed. Each created FragmentActivity gets fragment callbacks
 * that record a start time on resume. On pause, the callbacks report the start and end times to
 * onTrack.
 */
package com.welmenia.media.style.utils.tracker

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.Utils
import java.util.WeakHashMap

/** 统计显示视图的 Fragment 从 resume 到 pause 的时长 */
class ColumnLifecycleCallback : Utils.ActivityLifecycleCallbacks() {

    private var onTrack: ((fragment: Fragment, startTime: Long, endTime: Long) -> Unit)? = null
    /**
     * Weak keys let a fragment's pending start time be dropped together with the fragment.
     */
    private val startTimes = WeakHashMap<Fragment, Long>()

    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            // Fragments without a view are skipped, so their later pause reports nothing.
            if (f.view != null) startTimes[f] = System.currentTimeMillis()
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            val startTime = startTimes.remove(f) ?: return
            onTrack?.invoke(f, startTime, System.currentTimeMillis())
        }
    }

    fun setOnTrack(block: (fragment: Fragment, startTime: Long, endTime: Long) -> Unit) {
        onTrack = block
    }

    /**
     * Passing true registers the callbacks recursively, so child fragments are timed as well.
     */
    override fun onActivityCreated(activity: Activity) {
        (activity as? FragmentActivity)?.supportFragmentManager
            ?.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
    }
}
