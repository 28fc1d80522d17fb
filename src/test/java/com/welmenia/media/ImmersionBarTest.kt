/*
 * Robolectric tests of applyStatusBar. They check that each Style sets the background color of the
 * given bar view, for an activity and for a fragment, and that configNavigation runs its block.
 */
package com.welmenia.media

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.welmenia.media.base.Style
import com.welmenia.media.extensions.*
import com.welmenia.media.style.R
import com.welmenia.media.widget.toolbar.TitleBar
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImmersionBarTest {

    /**
     * Throws ClassCastException if the background is not a ColorDrawable.
     */
    private fun View.color() = (background as ColorDrawable).color

    @Test
    fun activityStylesColourTheTitleBarAndBackCloses() {
        val activity = activity()
        val bar = TitleBar(activity).also { activity.setContentView(it) }
        activity.applyStatusBar(Style.Dark, bar)
        assertEquals(Color.BLACK, bar.color())
        activity.applyStatusBar(Style.Light, bar)
        assertEquals(Color.WHITE, bar.color())
        activity.applyStatusBar(Style.CUSTOM, bar, statusColor = Color.RED)
        assertEquals(Color.RED, bar.color())
        // Transparent leaves the bar's background as it was, which is still red.
        activity.applyStatusBar(Style.Transparent, bar)
        assertEquals(Color.RED, bar.color())
        // With a TitleBar as the bar, its back button finishes the activity.
        bar.findViewById<View>(R.id.titleBarBack).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fragmentStyleAndNavigationConfig() {
        val activity = activity()
        val fragment = Fragment()
        // commitNow attaches the fragment before applyStatusBar is called on it.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        val bar = View(activity).also { activity.setContentView(it) }
        fragment.applyStatusBar(Style.Dark, bar)
        assertEquals(Color.BLACK, bar.color())
        var configured = false
        // The block runs before configNavigation returns, since the flag is checked right after.
        ImmersionBar.with(activity).configNavigation { configured = true }
        assertTrue(configured)
    }
}
