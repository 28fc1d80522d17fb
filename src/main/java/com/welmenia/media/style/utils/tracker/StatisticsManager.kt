/*
 * Records usage analytics for the app and hands each event to a KJSCAPI client, which does nothing
 * until initTracker has created it. Events come from three sources: the process lifecycle (app
 * start and quit), two activity-lifecycle callbacks that report how long a fragment or activity
 * was on screen, and public methods that screens call for registration, video playback,
 * publishing, clicks and subscriptions. Each sender first checks isEnable, then builds a JSON
 * object with jsonObjectOf, tracks it under a fixed event name and flushes it at once. Call
 * initTracker before registerAppLifeCycle, or early lifecycle events are dropped because kjscApi
 * is still null.
 */
package com.welmenia.media.style.utils.tracker

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.kjsc.collection.kjscCore.KJSCAPI
import com.kjsc.collection.kjscUtil.KJSCLog
import com.welmenia.media.extensions.base64Encode
import com.welmenia.media.extensions.md5
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.global.GlobalLifecycleObserver
import com.welmenia.media.utils.ManifestUtils
import com.welmenia.media.utils.UserSaved
import com.therouter.router.matchRouteMap
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONArray

/**
 * Only one instance exists, obtained through getInstance, so the client, the formatter and the
 * callbacks are shared process-wide.
 */
class StatisticsManager private constructor() {

    companion object {
        /**
         * Volatile so that a thread reading cachedInstance outside the lock sees a fully built
         * instance.
         */
        @Volatile
        private var cachedInstance: StatisticsManager? = null
        /**
         * Uses double-checked locking: the unlocked read is the fast path, and the second read
         * inside synchronized stops two threads from each creating an instance.
         */
        @JvmStatic
        fun getInstance() = cachedInstance ?: synchronized(this) {
            cachedInstance ?: StatisticsManager().also { cachedInstance = it }
        }
    }

    /**
     * Stays null unless initTracker ran while isEnable was true, and every send uses a safe call,
     * so events are silently skipped until then.
     */
    internal var kjscApi: KJSCAPI? = null

    /**
     * Produces a 14-digit year-to-second timestamp string; if building it throws, it stays null
     * and both browsing callbacks skip every event.
     */
    internal val mDefaultFormat = try {
        SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
    } catch (e: Exception) {
        null
    }

    /**
     * Each time the whole process comes to the foreground an app-start event is sent, and each
     * time it goes to the background an app-quit event is sent.
     */
    private val mTrackerStartAndStopLifecycleObserver = object : GlobalLifecycleObserver() {
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            trackerStart()
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            trackerStop()
        }
    }

    /**
     * Created lazily, the first time registerAppLifeCycle or unregisterAppLifeCycle touches it.
     */
    private val mColumnLifecycleCallback by lazy {
        ColumnLifecycleCallback().apply {
            // Receives a fragment together with its on-screen start and end times in milliseconds.
            // pagetype is 2 only when the fragment's class name equals the class registered for
            // the "/webview/column" route, and 1 otherwise.
            setOnTrack { fragment, startTime, endTime ->
                mDefaultFormat?.let { fmt ->
                    val pagetype =
                        if (matchRouteMap("/webview/column")?.className == fragment.javaClass.name) 2 else 1
                    val programid = fragment.arguments?.getString("jumpId") ?: ""
                    val programName = fragment.arguments?.getString("jumpTitle") ?: ""
                    // The default is true, both when the argument is absent and when the fragment
                    // has no arguments, so a screen must pass false to opt out.
                    val canTracker = fragment.arguments?.getBoolean("tracker_enable", true) ?: true
                    val policyid = fragment.arguments?.getString("batch_code") ?: ""


                    // Fragment events leave page, cid and ctype empty, because a column has no
                    // single content item.
                    if (canTracker && isEnable()) {
                        val obj = jsonObjectOf(
                            "pagetype" to pagetype,
                            "uid" to uid(),
                            "programid" to programid,
                            "program_name" to programName,
                            "page" to "",
                            "cid" to "",
                            "ctype" to "",
                            "start_time" to TimeUtils.millis2String(startTime, fmt),
                            "end_time" to TimeUtils.millis2String(endTime, fmt),
                            "policyid" to policyid
                        )
                        kjscApi?.track("app_browsing", obj)
                        kjscApi?.flush()
                    }
                }
            }
        }
    }

    /**
     * Does the same for whole activities. It reads the content and column fields from the
     * launching intent instead of from fragment arguments, and compares against the
     * "/webview/container" route.
     */
    private val mPageLifecycleCallback by lazy {
        PageLifecycleCallback().apply {
            setOnTrack { activity, startTime, endTime ->
                mDefaultFormat?.let { fmt ->

                    val pagetype =
                        if (matchRouteMap("/webview/container")?.className == activity.javaClass.name) 2 else 1
                    // Each missing string extra becomes an empty string, so every key is always
                    // present in the event.
                    val contentId = activity.intent.getStringExtra("jumpId") ?: ""
                    activity.getActivityTitle()
                    val programid = activity.intent.getStringExtra("columnId") ?: ""
                    val programName = activity.intent.getStringExtra("columnName") ?: ""
                    // A missing contentType becomes -1, which is passed to both conversion helpers
                    // below.
                    val contentType = activity.intent.getIntExtra("contentType", -1)
                    val policyid = activity.intent.getStringExtra("batch_code") ?: ""

                    if (isEnable()) {
                        val obj = jsonObjectOf(
                            "pagetype" to pagetype,
                            "uid" to uid(),
                            "programid" to programid,
                            "program_name" to programName,
                            "page" to contentType2PageType(contentType),
                            "cid" to contentId,
                            "ctype" to contentType2TrackerType(contentType),
                            "start_time" to TimeUtils.millis2String(startTime, fmt),
                            "end_time" to TimeUtils.millis2String(endTime, fmt),
                            "policyid" to policyid
                        )
                        kjscApi?.track("app_browsing", obj)
                        kjscApi?.flush()
                    }
                }
            }
        }
    }

    /**
     * Leaves kjscApi null when tracking is disabled, so none of the senders can emit anything.
     * Library logging is switched on only in debug builds.
     */
    fun initTracker(context: Context, appId: String) {
        if (isEnable()) {
            kjscApi = KJSCAPI.getInstance(context, appId)
            kjscApi?.setEnableLogging(AppUtils.isAppDebug())
            KJSCLog.setLevel(4)
        }
    }

    /**
     * Must run after initTracker, because the process start event can fire as soon as the observer
     * is added.
     */
    fun registerAppLifeCycle() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(mTrackerStartAndStopLifecycleObserver)
        ActivityUtils.addActivityLifecycleCallbacks(mColumnLifecycleCallback)
        ActivityUtils.addActivityLifecycleCallbacks(mPageLifecycleCallback)
    }

    /**
     * Removes the same three listeners, so after this call no lifecycle events are produced until
     * registerAppLifeCycle is called again.
     */
    fun unregisterAppLifeCycle() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(mTrackerStartAndStopLifecycleObserver)
        ActivityUtils.removeActivityLifecycleCallbacks(mColumnLifecycleCallback)
        ActivityUtils.removeActivityLifecycleCallbacks(mPageLifecycleCallback)
    }

    /**
     * Sends an MD5 hash of the saved phone number rather than the number itself, or an empty
     * string when no phone is saved, so events from logged-out users carry a blank uid.
     */
    internal fun uid(): String {
        return UserSaved.phoneOrNull?.md5() ?: ""
    }

    /**
     * Both the remote config flag and a non-empty app id from the manifest must hold. The check is
     * repeated on every send, so switching the flag off stops new events even after
     * initialization.
     */
    internal fun isEnable(): Boolean {
        return GlobalConfig.isV3TrackEnable && ManifestUtils.KJTrackerAppId.isNotEmpty()
    }

    /**
     * Unlike the other senders this does not check isEnable, and relies only on kjscApi being null
     * when tracking is off.
     */
    private fun trackerStart() {
        val obj = jsonObjectOf("etype" to "启动", "uid" to uid())
        kjscApi?.track("app_start_quit", obj)
        kjscApi?.flush()
    }

    /**
     * Public, so it can also be called directly to record a quit outside the process observer.
     */
    fun trackerStop() {
        val obj = jsonObjectOf("etype" to "退出", "uid" to uid())
        kjscApi?.track("app_start_quit", obj)
        kjscApi?.flush()
    }

    fun trackerUserRegister() {
        if (isEnable()) {
            val obj = jsonObjectOf("uid" to uid(), "event" to "注册")
            kjscApi?.track("app_userinfo", obj)
            kjscApi?.flush()
        }
    }

    /**
     * A null list is treated as empty, so the event still goes out with an empty "att" array.
     */
    fun trackerUserUpdate(atts: List<AttModel>?) {
        if (isEnable()) {
            val attArray = JSONArray()
            atts.orEmpty().forEach {
                val att = jsonObjectOf("key" to it.key, "val" to it.`val`)
                attArray.put(att)
            }

            val obj = jsonObjectOf("uid" to uid(), "event" to "更新", "att" to attArray)

            kjscApi?.track("app_userinfo", obj)
            kjscApi?.flush()
        }
    }

    /**
     * Same payload as trackerUserUpdate but with the registration event label. The overload
     * without attributes sends no "att" key at all.
     */
    fun trackerUserRegister(atts: List<AttModel>?) {
        if (isEnable()) {
            val attArray = JSONArray()
            atts.orEmpty().forEach {
                val att = jsonObjectOf("key" to it.key, "val" to it.`val`)
                attArray.put(att)
            }

            val obj = jsonObjectOf("uid" to uid(), "event" to "注册", "att" to attArray)

            kjscApi?.track("app_userinfo", obj)
            kjscApi?.flush()
        }
    }

    /**
     * ctime arrives in milliseconds and is sent in whole seconds, using integer division that
     * truncates: 95500 becomes 95. wtime is always 0 when playback starts.
     */
    fun trackerStartVideoPlayer(cid: String?, cname: String?, vtype: String, ctime: Int) {
        if (isEnable()) {
            val obj = jsonObjectOf(
                "uid" to uid(),
                "cid" to (cid ?: ""),
                "cname" to cname.base64Encode(),
                "vtype" to vtype,
                "ctime" to ctime / 1000,
                "event" to "开始播放",
                "wtime" to 0
            )

            kjscApi?.track("app_video", obj)
            kjscApi?.flush()
        }
    }

    /**
     * Both ctime and wtime are truncated to seconds; for example a wtime of 1999 becomes 1.
     */
    fun trackerStopVideoPlayer(cid: String?, cname: String?, vtype: String, ctime: Int, wtime: Int) {
        if (isEnable()) {
            val obj = jsonObjectOf(
                "uid" to uid(),
                "cid" to (cid ?: ""),
                "cname" to cname.base64Encode(),
                "vtype" to vtype,
                "ctime" to ctime / 1000,
                "event" to "停止播放",
                "wtime" to wtime / 1000
            )

            kjscApi?.track("app_video", obj)
            kjscApi?.flush()
        }
    }

    /**
     * Live streams have no duration or position, so ctime and wtime are always 0.
     */
    fun trackerStartLivePlayer(cid: String?, cname: String?, vtype: String) {
        if (isEnable()) {
            val obj = jsonObjectOf(
                "uid" to uid(),
                "cid" to (cid ?: ""),
                "cname" to cname.base64Encode(),
                "vtype" to vtype,
                "ctime" to 0,
                "event" to "开始播放",
                "wtime" to 0
            )

            kjscApi?.track("app_video", obj)
            kjscApi?.flush()
        }
    }

    fun trackerStopLivePlayer(cid: String?, cname: String?, vtype: String) {
        if (isEnable()) {
            val obj = jsonObjectOf(
                "uid" to uid(),
                "cid" to (cid ?: ""),
                "cname" to cname.base64Encode(),
                "vtype" to vtype,
                "ctime" to 0,
                "event" to "停止播放",
                "wtime" to 0
            )

            kjscApi?.track("app_video", obj)
            kjscApi?.flush()
        }
    }

    /**
     * Free-text fields (title and content) are Base64-encoded. Optional ids default to empty
     * strings, and publishType is mapped through publishType2TrackerType before sending.
     */
    fun trackerUserPublish(
            publishType: Int,
            content: String,
            cid: String? = null,
            title: String? = null,
            pics: List<String> = emptyList(),
            videos: List<String> = emptyList(),
            department: String? = null,
            label: String? = null
    ) {
        if (isEnable()) {
            val obj = jsonObjectOf(
                "uid" to uid(),
                "pubtype" to publishType2TrackerType(publishType),
                "cid" to (cid ?: ""),
                "title" to title.base64Encode(),
                "content" to content.base64Encode(),
                "pics" to pics,
                "videos" to videos,
                "department" to (department ?: ""),
                "label" to (label ?: "")
            )

            kjscApi?.track("user_cms_sync", obj)
            kjscApi?.flush()
        }
    }

    /**
     * contentType, keyword and shareType are each passed to a conversion helper even when they are
     * null, so those helpers decide the values sent for missing input.
     */
    fun trackerClick(
            event: String,
            contentId: String? = null,
            contentType: Int? = null,
            keyword: String? = null,
            shareType: String? = null,
            policyid: String? = null
    ) {
        if (isEnable()) {
            val obj = jsonObjectOf(
                "uid" to uid(),
                "event" to event,
                "cid" to (contentId ?: ""),
                "ctype" to contentType2TrackerType(contentType),
                "keyword" to keyword.base64Encode(),
                "retweet" to shareType2TrackerType(shareType),
                "policyid" to (policyid ?: "")
            )

            kjscApi?.track("app_click", obj)
            kjscApi?.flush()
        }
    }

    /**
     * The raw jumpType and jumpContentType pair is reduced to one ctype value, while the title is
     * Base64-encoded like the other free-text fields.
     */
    fun trackerKeyPositionClick(
            event: Int,
            contentId: String? = null,
            contentTitle: String? = null,
            jumpType: String? = null,
            jumpContentType: String? = null
    ) {
        if (isEnable()) {
            val obj = jsonObjectOf(
                "uid" to uid(),
                "event_type" to event,
                "cid" to (contentId ?: ""),
                "title" to contentTitle.base64Encode(),
                "ctype" to jumpContentType2TrackerType(jumpType, jumpContentType)
            )

            kjscApi?.track("app_imppos_click", obj)
            kjscApi?.flush()
        }
    }

    /**
     * isFollow picks between the subscribe and unsubscribe labels. A missing programid or rmid is
     * sent as an empty string.
     */
    fun trackerAppSubs(isFollow: Boolean, programid: String? = null, rmid: String? = null) {
        if (isEnable()) {
            val obj = jsonObjectOf(
                "uid" to uid(),
                "event" to if (isFollow) "订阅" else "取消订阅",
                "programid" to (programid ?: ""),
                "rmid" to (rmid ?: "")
            )

            kjscApi?.track("app_subs", obj)
            kjscApi?.flush()
        }
    }
}
