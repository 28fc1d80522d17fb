/*
 * Robolectric tests of view extensions: card backgrounds chosen by list position, coloured
 * clickable links in text, and image or video previews that open a viewer dialog. A FrameLayout
 * card with one divider child is the activity's content. state() reads the four values the card
 * calls change: background drawable id, divider visibility, the card's bottom margin and its
 * bottom padding. Links are checked through the started intent, and previews through Robolectric's
 * latest dialog.
 */
package com.welmenia.media

import android.text.*
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import com.welmenia.media.expandabletextview.SpannableTextView
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.model.ViewerPhoto
import com.welmenia.media.ninegridview.NineGridView
import com.welmenia.media.style.R
import com.welmenia.media.style.extensions.*
import com.welmenia.media.style.model.*
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer
import com.welmenia.media.theme.SkinTheme
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class ViewGroupTest {

    private val host = activity()
    // Being added as content gives the card FrameLayout params, which state() casts to
    // MarginLayoutParams.
    private val card = FrameLayout(host).also { host.setContentView(it) }
    private val divider = View(host).also { card.addView(it) }
    // The converted value is truncated to Int to match the integer margins and paddings.
    private fun dp(value: Float) = value.dp2px().toInt()
    private fun state() = listOf(
        shadowOf(card.background).createdFromResId, divider.visibility,
        (card.layoutParams as MarginLayoutParams).bottomMargin, card.paddingBottom
    )

    @Test
    fun cardBackgroundsFollowThePositionInTheList() {
        card.componentDrawCardBg(divider)
        // Component cards are expected to use the plain all-corner drawable, not a selector.
        assertEquals(listOf(R.drawable.bg_corner_card_all, View.INVISIBLE, dp(8f), dp(4f)), state())
        // By position: first and last gives all corners, first only gives top, last only gives
        // bottom, and neither gives the white middle. Cards that end the list hide the divider and
        // get an 8 dp margin and 4 dp padding; the others get neither.
        card.baseItemDrawCardBg(isFirst = true, isLast = true, divider)
        assertEquals(listOf(R.drawable.bg_corner_card_all_selector, View.INVISIBLE, dp(8f), dp(4f)), state())
        card.baseItemDrawCardBg(isFirst = true, isLast = false, divider)
        assertEquals(listOf(R.drawable.bg_corner_card_top_selector, View.VISIBLE, 0, 0), state())
        // A top card also gives the divider a 12 dp top margin.
        assertEquals(dp(12f), (divider.layoutParams as MarginLayoutParams).topMargin)
        card.baseItemDrawCardBg(isFirst = false, isLast = true, divider)
        assertEquals(listOf(R.drawable.bg_corner_card_bottom_selector, View.INVISIBLE, dp(8f), dp(4f)), state())
        card.baseItemDrawCardBg(isFirst = false, isLast = false, divider)
        assertEquals(listOf(R.drawable.bg_corner_card_all_white_selector, View.VISIBLE, 0, 0), state())

        // The single item's firstItem flag alone is expected to select the top drawable.
        card.itemDrawCardBg(ComponentStyleModel().apply { singleModel = DataListModel().apply { firstItem = true } }, divider)
        assertEquals(R.drawable.bg_corner_card_top_selector, state()[0])
        card.itemDrawCardBg(ComponentStyleModel().apply { isFiniteMoreList = true; lastItem = true }, divider)
        assertEquals(R.drawable.bg_corner_card_top_selector, state()[0])
        // Personal list items are expected to look like a middle card and to have no left padding.
        card.mediaPersonalListItem(divider)
        assertEquals(listOf(R.drawable.bg_corner_card_all_white_selector, View.VISIBLE, 0, 0), state())
        assertEquals(0, card.paddingLeft)
    }

    @Test
    fun linksAreColouredAndOpenTheWebContainer() {
        val text = SpannableTextView(host).apply { spannableViewColor(); spannableViewClicked() }
        text.text = "看 https://a.example/x 吧"
        // Exactly one clickable span, for the URL, is expected; single() fails on any other count.
        val link = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single()
        val paint = TextPaint().also { link.updateDrawState(it) }
        // The span's draw state is expected to take the theme's primary colour.
        assertEquals(SkinTheme.colorPrimary(), paint.color)
        link.onClick(text)
        // Clicking is expected to start an activity with the URL in its "url" extra.
        assertEquals("https://a.example/x", nextStarted()?.getStringExtra("url"))
    }

    @Test
    fun previewsOpenTheViewer() {
        val grid = NineGridView(host).apply { setImageUrls(listOf("u1", "u2")) }
        // With no context, a click on the second image is expected to open no dialog.
        grid.previewModel(null, listOf(ViewerPhoto("u1")))
        grid.getChildAt(1).performClick()
        assertNull(ShadowDialog.getLatestDialog())
        // With the host and one photo per image, a click is expected to open a showing dialog.
        grid.previewModel(host, listOf(ViewerPhoto("u1"), ViewerPhoto("u2")))
        grid.getChildAt(1).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        grid.preview(host, listOf("u1", "u2"))
        grid.getChildAt(0).performClick()
        // Dismissing leaves the latest dialog closed, so the later isShowing check passes only if
        // the video click opens a new one.
        ShadowDialog.getLatestDialog().dismiss()

        val player = EmptyVideoPlayer(host).also { card.addView(it) }
        // Without a URL, no click listener is expected on the surface.
        player.previewVideo(host, null, null)
        assertFalse(player.surfaceContainer!!.hasOnClickListeners())
        player.previewVideo(host, "cover", "http://127.0.0.1:18080/v.mp4")
        player.surfaceContainer!!.performClick()
        // Runs the posted work before the dialog is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
