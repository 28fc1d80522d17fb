/*
 * Robolectric tests of the two entry activities. NotifyFilterActivity opens the page named in a
 * push payload, but only for the current tenant. SchemeFilterActivity maps app scheme paths to
 * screens or router calls.
 */
package com.welmenia.media

import android.content.Intent
import android.net.Uri
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.welmenia.media.news.ui.activity.TopicActivity
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.common.Main2Activity
import com.welmenia.media.style.ui.activity.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FilterActivitiesTest {

    /**
     * Builds the push activity with the raw payload string under the push extra key.
     */
    private fun notify(extra: String) = Robolectric.buildActivity(
        NotifyFilterActivity::class.java, Intent().putExtra("cn.jpush.android.EXTRA", extra)
    ).setup().get()

    private fun scheme(uri: String) = Robolectric.buildActivity(
        SchemeFilterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    ).setup().get()

    @Test
    fun pushOpensDetailsOnlyForTheOriginTenant() {
        // The inner value is itself JSON inside a string, and it holds the jumpUrl.
        val extra = """{"androidNotification_extras_key":"{\"jumpUrl\":\"http://127.0.0.1:18080/n.html\"}"}"""
        assertTrue(notify(extra).isFinishing)
        assertEquals("http://127.0.0.1:18080/n.html", nextStarted()?.getStringExtra("url"))
        // A malformed payload still finishes the activity.
        assertTrue(notify("{bad").isFinishing)
        // Once the stored tenant differs, the push starts nothing, though the activity still
        // finishes.
        MMKVTenantOwner.tenantCode = "other"
        assertTrue(notify(extra).isFinishing)
        assertNull(nextStarted())
    }

    @Test
    fun schemePathsNavigate() {
        assertTrue(scheme("welmenia://app/news/topic?jumpId=1001").isFinishing)
        val topic = nextStarted()!!
        assertEquals(TopicActivity::class.java.name, topic.component?.className)
        assertEquals("1001", topic.getStringExtra("jumpId"))
        // A scheme URI with no path opens Main2Activity.
        scheme("welmenia://app")
        assertEquals(Main2Activity::class.java.name, nextStarted()?.component?.className)

        // This path waits for login. The activity stays open until login completes, then finishes,
        // and the router logs that it has no route for the path.
        val earn = scheme("welmenia://app/mall/earnIntegral")
        assertFalse(earn.isFinishing)
        assertTrue(JVerificationInterface.completeLogin("13800000000"))
        ShadowLooper.idleMainLooper()
        assertTrue(earn.isFinishing)
        assertTrue("no route: /mall/earnIntegral" in routerLog())

        // The jumpId "2_77" is split at the underscore into jumpType 2 and jumpId 77.
        assertTrue(scheme("welmenia://app/center/invitationCode?jumpId=2_77").isFinishing)
        assertTrue(listOf("/center/invitationCode", "jumpType=2", "jumpId=77").all { it in routerLog() })
        // Other query parameters do not affect that split.
        scheme("welmenia://app/center/invitationCode?a=1&jumpId=5_66")
        assertTrue(listOf("jumpType=5", "jumpId=66").all { it in routerLog() })
    }
}
