/*
 * Robolectric tests of app features that call the in-process BackendServer: protocol lookup,
 * points for sign-in, sharing, reading, liking and comment replies, and mall orders. setUp starts
 * the backend before each test. A plain AppCompatActivity hosts the points bar, which is found by
 * its integral id. Expected bar texts, toasts and order results come from the server's answers.
 */
package com.welmenia.media

import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.mall.api.Api
import com.welmenia.media.mall.viewmodels.*
import com.welmenia.media.style.R
import com.welmenia.media.style.base.*
import com.welmenia.media.style.model.*
import com.welmenia.media.style.ui.adapter.comment.*
import com.welmenia.media.style.utils.*
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class ServerJobsTest {

    private val host = activity()
    // JUnit builds a new instance for each test, so each test gets a new id. BackendServer awards
    // a rule only once per content id and answers "0" after that, so a fresh id keeps earlier
    // tests from using up the awards.
    private val content = UUID.randomUUID().toString()
    // Gives null while no points bar is among the host's views.
    private fun bar() = host.findViewById<TextView>(R.id.integral)

    @Before
    fun setUp() = startBackend()

    @Test
    fun protocolComesFromTheServer() {
        var model: ProtocolModel? = null
        Protocol.getProtocolPrivacy { model = it }
        waitUntil { model != null }
        assertEquals("隐私政策", model?.title)
        // Protocol pages are served under /resource/file/, and the type is taken from the file
        // name: "1.html" gives type "1".
        assertEquals("http://127.0.0.1:18080/resource/file/welmenia/1.html", Protocol.getUrlByType(1))
    }

    @Test
    fun integralBarShowsPointsAndClosesThenRunsAction() {
        var actions = 0
        // By the time the bar is closed, the action passed in is expected to have run exactly
        // once.
        IntegralManager.addIntegralSign(host, content) { actions++ }
        waitUntil { bar() != null }
        assertEquals("+5积分", bar().text)
        host.findViewById<TextView>(R.id.close).performClick()
        assertNull(bar())
        assertEquals(1, actions)

        IntegralManager.addIntegralShare(host, content)
        waitUntil { bar() != null }
        assertEquals("+2积分", bar().text)
        // Advancing the clock 3 s without a click is expected to close the share bar on its own.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertNull(bar())
    }

    @Test
    fun noBarForARepeatedRuleOrWithIntegralOff() {
        IntegralManager.addIntegralReadNews(host, content)
        waitUntil { bar() != null }
        host.findViewById<TextView>(R.id.close).performClick()
        // The second call uses the same content id, for which the server answers "0" on a repeated
        // rule; no bar is expected then.
        IntegralManager.addIntegralReadNews(host, content)
        // settle is used instead of waitUntil because the check is for a bar that must not appear.
        settle()
        assertNull(bar())
        // The flag is global, so finally restores it even when an assertion fails.
        GlobalConfig.isShowIntegral = false
        try {
            IntegralManager.addIntegralLike(host, content)
            settle()
            assertNull(bar())
        } finally {
            GlobalConfig.isShowIntegral = true
        }
    }

    @Test
    fun commentRepliesToastAwardAndAnnounce() {
        var events = 0
        LiveEventBus.get("comment_success", Boolean::class.java).observeForever { events++ }
        val view = TextView(host).also { host.setContentView(it) }
        // Each reply gets its own suffixed content id, so all three are awarded and each shows a
        // bar to close.
        listOf(
            CommentDetailReplyAction(host, CommentList("$content-1")),
            NewsCommentReplyAction(host, CommentList("$content-2")),
            ReportCommentReplyAction(view, CommentList("$content-3")),
        ).forEach { reply ->
            reply()
            waitUntil { bar() != null }
            assertEquals("+3积分", bar().text)
            host.findViewById<TextView>(R.id.close).performClick()
        }
        ShadowLooper.idleMainLooper()
        // One comment_success event is expected per reply.
        assertEquals(3, events)
        // Only the latest toast is read, and its view must hold exactly one text.
        assertEquals(listOf("回复成功"), ShadowToast.getLatestToast()?.view?.texts())
    }

    @Test
    fun mallOrderIsSignedAndAnswered() = runBlocking {
        val viewModel = CreateOrderViewModel()
        viewModel.createOrderCoroutine(OrderCreaterModel("g1", 1))
        // The server builds the result from its order prefix and a five-digit counter; only the
        // prefix is checked.
        assertTrue(viewModel.orderResult.value!!.startsWith("MO"))
        // The server answers 404 for a goods id missing from its mall data, and that failure is
        // expected to land in orderError.
        viewModel.createOrderCoroutine(OrderCreaterModel("unknown", 1))
        assertNotNull(viewModel.orderError.value)

        var error: Throwable? = null
        try {
            // The test expects the 403 that BackendServer sends when the sign header is not the
            // MD5 of the body, the unique id header and its secret.
            Api.service.addIntegralMallOrder(OrderCreaterModel("g1", 1), "wrong", "id").generateDataFlow().collect {}
        } catch (e: ApiException) {
            error = e
        }
        assertEquals(403, (error as ApiException).code)
    }
}
