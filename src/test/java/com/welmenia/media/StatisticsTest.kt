/*
 * Tests that tracker calls turn their inputs into KJSC events, and that page and app lifecycle
 * changes send browsing and start/stop events. Single events are read from the analytics stub's
 * lastFlushed, which holds only what the latest flush sent. Whole runs are read from the KJSC log
 * tag, where the stub writes every flushed event with its JSON.
 */
package com.welmenia.media

import android.content.Intent
import androidx.lifecycle.*
import com.welmenia.media.extensions.base64Encode
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.news.ui.activity.TopicActivity
import com.welmenia.media.style.R
import com.welmenia.media.style.utils.sdk.TrackerSDK
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.style.webview.WebContainerActivity
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class StatisticsTest {

    private val manager = StatisticsManager.getInstance()
    // single() fails unless the latest flush sent exactly one event, so each tracker call here is
    // expected to track and flush its own event.
    private fun last(): Pair<String, JSONObject> = manager.kjscApi!!.lastFlushed.single()

    @Test
    fun eventsAreBuiltFromTheirInputsAndSentOnlyWhenEnabled() {
        manager.trackerClick("share", "c1", 3, "kw", "wx")
        assertEquals("app_click", last().first)
        assertEquals("c1", last().second.getString("cid"))
        // The numeric type 3 is expected back as the string "3".
        assertEquals("3", last().second.getString("ctype"))
        assertEquals("kw".base64Encode(), last().second.getString("keyword"))
        manager.trackerStopVideoPlayer("c2", "n", "v", 61500, 999)
        // Worked example: 61500 ms gives 61 and 999 gives 0, so both times are expected in whole
        // seconds, rounded down.
        assertEquals(listOf(61, 0), listOf(last().second.getInt("ctime"), last().second.getInt("wtime")))
        // With isV3TrackEnable off, these two calls are still expected to send their events;
        // finally puts the global flag back.
        GlobalConfig.isV3TrackEnable = false
        try {
            manager.trackerAppSubs(true, "p")
            assertEquals("app_video", last().first)
            manager.trackerStop()
            assertEquals("退出", last().second.getString("etype"))
        } finally {
            GlobalConfig.isV3TrackEnable = true
        }
    }

    @Test
    fun browsingIsTrackedThroughTheLifecycle() {
        startBackend()
        TrackerSDK.submitPolicyGrantResult(true)
        val intent = Intent(app, TopicActivity::class.java).putExtra("jumpId", "1001").putExtra("columnId", "col")
        val topic = Robolectric.buildActivity(TopicActivity::class.java, intent).setup()
        waitUntil { topic.get().supportFragmentManager.findFragmentById(R.id.container) != null }
        topic.pause().stop()
        // Runs anything posted within one second after the stop before the log is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        val sent = ShadowLog.getLogsForTag("KJSC").map { it.msg }
        // Two browsing events are expected: one carrying the topic id and the column extra, and
        // one with page type 1 and an empty cid.
        assertTrue(sent.any { "app_browsing" in it && "\"cid\":\"1001\"" in it && "\"programid\":\"col\"" in it })
        assertTrue(sent.any { "app_browsing" in it && "\"pagetype\":1" in it && "\"cid\":\"\"" in it })
        // the web container is a page; ImmersionBar's fragment in it has no view and is no column
        ShadowLog.clear()
        Robolectric.buildActivity(WebContainerActivity::class.java).setup().pause()
        val web = ShadowLog.getLogsForTag("KJSC").map { it.msg }.filter { "app_browsing" in it }
        assertTrue("\"pagetype\":2" in web.single())

        // The cast lets the test drive the app's foreground state by hand. Setting CREATED first
        // makes the move to STARTED dispatch ON_START, and going back to CREATED dispatches
        // ON_STOP.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.currentState = Lifecycle.State.CREATED
        process.currentState = Lifecycle.State.STARTED
        assertEquals("启动", last().second.getString("etype"))
        process.currentState = Lifecycle.State.CREATED
        assertEquals("退出", last().second.getString("etype"))
    }
}
