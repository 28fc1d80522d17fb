/*
 * Robolectric tests of start-up. They cover what the application has set up once created, how a
 * locale change relaunches the main screen, the first-run agreement dialog with its three-second
 * countdown, and the privacy dialog's cancel path and protocol links.
 */
package com.welmenia.media

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import cn.jiguang.api.utils.JCollectionAuth
import com.blankj.utilcode.util.ScreenUtils
import com.therouter.TheRouter
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.main.ui.dialog.PrivacyDialog
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.style.R
import com.welmenia.media.style.common.*
import com.welmenia.media.style.music.MusicDaoProvider
import com.welmenia.media.style.utils.Protocol
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.widget.statelayout.StateConfig
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationInitialisesComponentsAndRelaunchesInAnotherLanguage() {
        assertTrue(app is MediaApplication)
        assertNotNull(StatisticsManager.getInstance().kjscApi)
        // Collection is not yet authorised before the user agrees.
        assertFalse(JCollectionAuth.isAuth)
        assertTrue(StateConfig.loading?.invoke() is CircleProgressDrawable)
        assertTrue(MusicDaoProvider.queryAll().isEmpty())
        // Vertical cards are the screen width minus 40 dp, and horizontal ones are half that. A
        // 1080 px screen at density 3 gives 960 and 480.
        val expected = ScreenUtils.getScreenWidth() - 40f.dp2px().toInt()
        assertEquals(expected, LazyInitializer.viewSizeVertical.width)
        assertEquals(expected / 2, LazyInitializer.viewSizeHorizontal.width)
        // A plain https URL sent through the router starts a page that carries it as the url
        // extra.
        TheRouter.build("https://a.example/p").navigation()
        assertEquals("https://a.example/p", nextStarted()?.getStringExtra("url"))

        // Relaunching sets the default locale and starts Main2Activity with CLEAR_TASK, so the
        // existing task is cleared.
        LazyInitializer.relaunch(Locale.ENGLISH)
        assertEquals(Locale.ENGLISH, Locale.getDefault())
        val intent = nextStarted()!!
        assertEquals(Main2Activity::class.java.name, intent.component?.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun firstStartAsksForAgreementAndConfirmStartsThePrivacySdks() {
        val root = Robolectric.buildActivity(Main2Activity::class.java).setup().get().window.decorView
        val sure = root.findViewById<TextView>(R.id.tvSure)
        assertTrue(root.texts().containsAll(listOf("用户协议与隐私政策", "同意(3s)")))
        // A click during the countdown does not record agreement.
        sure.performClick()
        assertFalse(MMKVAppSettings.isAgreement())
        // After three seconds of main-looper time, the label loses its countdown.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("同意", sure.text)
        // Confirming stores agreement, authorises collection and removes the dialog.
        sure.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(MMKVAppSettings.isAgreement())
        assertTrue(JCollectionAuth.isAuth)
        assertNull(root.findViewById(R.id.tvSure))
    }

    @Test
    fun cancelAnswersFalseAndLinksOpenTheProtocols() {
        val host = activity()
        var agreed: Boolean? = null
        // PrivacyDialog.show suspends until a button answers. Launching it in a coroutine lets the
        // test inspect the dialog while it waits.
        host.lifecycleScope.launch { agreed = PrivacyDialog.show(host, "about:blank", "T") }
        val subtitle = host.findViewById<TextView>(R.id.tvSubtitle)
        val spans = (subtitle.text as Spanned).getSpans(0, subtitle.text.length, ClickableSpan::class.java)
        // Clicking every link span starts one page per protocol.
        spans.forEach { it.onClick(subtitle) }
        // the last started comes first: the privacy link, then the user agreement link was tapped
        assertEquals(Protocol.getUrlByType(Protocol.USER_AGREEMENT), nextStarted()?.getStringExtra("url"))
        assertEquals(Protocol.getUrlByType(Protocol.PRIVACY), nextStarted()?.getStringExtra("url"))
        host.onBackPressed() // the dialog stays: only its buttons answer
        host.findViewById<View>(R.id.tvCancel).performClick()
        ShadowLooper.idleMainLooper()
        // Cancel resumes the waiting call with false and closes the dialog.
        assertEquals(false, agreed)
        assertNull(host.findViewById(R.id.tvCancel))
    }
}
