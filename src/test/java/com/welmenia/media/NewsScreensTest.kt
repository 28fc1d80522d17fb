/*
 * Robolectric tests that open news screens from an intent with one extra and check what they show
 * once the local backend answers. The first test covers a topic screen's titled, empty and failed
 * states, plus its retry. The second covers a store screen that adds its page only after one-tap
 * sign-in. Screens that depend on the backend start it first and poll with waitUntil, because its
 * answers arrive on other threads.
 */
package com.welmenia.media

import android.app.Activity
import android.content.Intent
import android.view.*
import android.widget.TextView
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.model.UserInfo
import com.welmenia.media.news.ui.activity.*
import com.welmenia.media.style.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NewsScreensTest {

    /**
     * setup() takes the activity through create, start and resume, so the returned activity is
     * already resumed and visible.
     */
    private fun <T : Activity> open(type: Class<T>, key: String, value: String) =
        Robolectric.buildActivity(type, Intent(app, type).putExtra(key, value)).setup().get()

    @Test
    fun topicShowsSubjectEmptyOrErrorWithRetry() {
        startBackend()
        // The ids 1001, 1002 and 9999 are expected to give, in turn, a titled topic, an empty one
        // and a failure.
        val topic = open(TopicActivity::class.java, "jumpId", "1001")
        waitUntil { topic.window.decorView.texts().contains("城市新闻专题") }
        val empty = open(TopicActivity::class.java, "jumpId", "1002")
        waitUntil { empty.window.decorView.texts().contains("暂无内容") }
        val error = open(TopicActivity::class.java, "jumpId", "9999")
        waitUntil { error.findViewById<View>(R.id.retryView) != null }
        // Measuring at a fixed 1080 by 1920 gives the views real widths before the width check.
        error.window.decorView.layOut()
        // The first child of the retry view's parent is taken as the failure label. Its width must
        // equal its text's measured width, truncated to Int, so the label has to wrap its text.
        val failed = (error.findViewById<View>(R.id.retryView).parent as ViewGroup).getChildAt(0) as TextView
        assertEquals(failed.paint.measureText("加载失败").toInt(), failed.width)
        error.findViewById<View>(R.id.retryView).performClick()
        // Clicking retry is expected to remove the retry view at once and bring it back when the
        // repeated request fails again.
        assertNull(error.findViewById(R.id.retryView))
        waitUntil { error.findViewById<View>(R.id.retryView) != null }
    }

    @Test
    fun storeOpensOnceAfterSignIn() {
        val url = "http://127.0.0.1:18080/store"
        val store = open(YouZanActivity::class.java, "url", url)
        // No page fragment is expected before sign-in.
        assertNull(store.supportFragmentManager.findFragmentById(R.id.container))
        // completeLogin returns true only while a listener is waiting, so this also proves the
        // screen asked for sign-in.
        assertTrue(JVerificationInterface.completeLogin("13800000000"))
        ShadowLooper.idleMainLooper()
        assertEquals(url, store.supportFragmentManager.findFragmentById(R.id.container)?.arguments?.getString("jumpUrl"))
        // A second login event must not add another page: the container keeps exactly one
        // fragment.
        LiveEventBus.get("event_key_login_all", UserInfo::class.java).post(UserInfo("1", null, null))
        ShadowLooper.idleMainLooper()
        assertEquals(1, store.supportFragmentManager.fragments.count { it.id == R.id.container })
    }
}
