/*
 * Robolectric tests of news list items. They cover three video row providers binding and handling
 * open, comment, share, like and collect; the banner's image ratio, click and tracking event; the
 * marquee line; and the media component's title, styling, routes, follow updates and later jump
 * settings.
 */
package com.welmenia.media

import android.content.Intent
import android.view.View
import android.widget.*
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.news.ui.adapter.layout.*
import com.welmenia.media.news.ui.adapter.layout.component.*
import com.welmenia.media.news.ui.adapter.layout.provider.*
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.model.*
import com.welmenia.media.style.utils.tracker.StatisticsManager
import java.util.UUID
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NewsListsTest {

    private val url = "http://127.0.0.1:18080/news.html"
    /**
     * Every run starts from a random jumpId.
     */
    private val news = DataListModel().apply { title = "N"; jumpId = UUID.randomUUID().toString(); jumpUrl = url }
    /**
     * Builds a ComponentStyleModel configured by the given block.
     */
    private fun component(block: ComponentStyleModel.() -> Unit) = ComponentStyleModel().apply(block)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun videoItemsBindOpenDetailsAndInteract() {
        startBackend()
        // uiStyle 2 selects the white selector card background checked below.
        MMKVTenantOwner.uiStyle = 2
        val item = component { singleModel = news }
        for (provider in listOf(ItemNewsVideoProvider("c", "n"), ItemNewsVideoTopTextProvider("c", "n"), ItemNewsVideoBottomTextProvider("c", "n"))) {
            val row = showList(providerAdapter(provider, item)).getChildAt(0)
            assertEquals("N", row.text(R.id.tvNewsTitle))
            // createdFromResId shows which drawable resource the row background was made from.
            assertEquals(R.drawable.bg_corner_card_all_white_selector, shadowOf(row.background).createdFromResId)
            row.performClick()
            // Opening the row and tapping comment both start the detail page with the item's URL.
            assertEquals(url, nextStarted()?.getStringExtra("url"))
            row.findViewById<View>(R.id.llComment).performClick()
            assertEquals(url, nextStarted()?.getStringExtra("url"))
            row.findViewById<View>(R.id.llShare).performClick()
            // Share goes through a system chooser.
            assertEquals(Intent.ACTION_CHOOSER, nextStarted()?.action)
            row.findViewById<View>(R.id.llLike).performClick()
            // Like and collect finish later, so the loop waits for the selected state instead of
            // checking at once.
            waitUntil { row.findViewById<View>(R.id.llLike).isSelected }
            row.findViewById<View>(R.id.llCollect).performClick()
            waitUntil { row.findViewById<View>(R.id.llCollect).isSelected }
            // The next provider gets an item id not used before.
            news.jumpId = UUID.randomUUID().toString()
        }
    }

    @Test
    fun bannerAndMarqueeBindAndBannerOpensDetails() {
        // The ratio string "4:3" sets the height from the width: 400 px wide gives 300.
        val banner = BannerImageAdapter(true, mutableListOf(news), "c", "n", "4:3")
        val holder = banner.onCreateViewHolder(FrameLayout(activity()), 0).also { banner.onBindViewHolder(it, 0) }
        val image = holder.binding.image
        // Exact width with unspecified height lets the ratio decide the measured height.
        image.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        assertEquals(300, image.measuredHeight)
        assertEquals("N", holder.itemView.text(R.id.title))
        image.performClick()
        assertEquals(url, nextStarted()?.getStringExtra("url"))
        // The click records exactly one app_imppos_click event.
        assertEquals("app_imppos_click", StatisticsManager.getInstance().kjscApi!!.lastFlushed.single().first)

        val marquee = MarqueeHeaderNewsAdapter(mutableListOf(news))
        val line = marquee.onCreateViewHolder(FrameLayout(activity()), 0).also { marquee.onBindViewHolder(it, 0) }
        // The marquee line is a bare TextView holding the title.
        assertEquals("N", (line.itemView as TextView).text)
    }

    @Test
    fun mediaComponentListsFollowsAndOpens() {
        MMKVTenantOwner.uiStyle = 2
        // This media entry is the one routed below as jumpId=g1.
        val media = DataListModel().apply { groupId = "g1"; groupName = "台"; batchCode = "b" }
        val item = component {
            propValue.apply { showListTitle = true; listTitle = "媒体号"; showMore = true; dataList = mutableListOf(media) }
        }
        val host = activity()
        val list = showList(providerAdapter(ComponentMediaProvider(host, "c", "n"), item), host)
        val row = list.getChildAt(0)
        assertEquals("媒体号", row.text(R.id.tvTitle))
        // uiStyle 2 gives a 14 dp top padding and the bg_corner_card_all background.
        assertEquals(14f.dp2px().toInt(), row.findViewById<View>(R.id.includeRoot).paddingTop)
        assertEquals(R.drawable.bg_corner_card_all, shadowOf(row.background).createdFromResId)
        // While the component has no jump settings, More opens /news/media.
        row.findViewById<View>(R.id.tvMore).performClick()
        assertTrue(routerLog().contains("/news/media"))
        val inner = row.findViewById<RecyclerView>(R.id.recycleView)
        inner.getChildAt(0).performClick()
        // An inner item opens details for its group with jumpType 2 and jumpContentType 24.
        assertTrue(listOf("/news/details", "jumpType=2", "jumpContentType=24", "jumpId=g1").all { it in routerLog() })

        val observers = (host.lifecycle as LifecycleRegistry).observerCount
        list.adapter!!.notifyDataSetChanged() // a rebind adds no observer; the one there acts on the new list
        list.layOut()
        assertEquals(observers, (host.lifecycle as LifecycleRegistry).observerCount)
        // A follow event for g1 updates the inner row's follow label.
        LiveEventBus.get("event_follow", EventFollowModel::class.java).post(EventFollowModel("g1", true))
        ShadowLooper.idleMainLooper()
        // The inner list is laid out again so its row rebinds before the check.
        inner.layOut()
        assertEquals("已关注", inner.getChildAt(0).text(R.id.tvFollow))

        // Once the component has jump settings, More follows them instead, here with jumpId m1.
        item.propValue.apply { jumpType = "1"; jumpContentType = "5"; jumpId = "m1" }
        Thread.sleep(500) // the throttle of the first click
        row.findViewById<View>(R.id.tvMore).performClick()
        // HotVideoClickAction routes with its own component's jumpId, h1.
        HotVideoClickAction(component { propValue.jumpId = "h1" }).invoke(row)
        assertTrue("jumpId=m1" in routerLog() && "jumpId=h1" in routerLog())
    }
}
