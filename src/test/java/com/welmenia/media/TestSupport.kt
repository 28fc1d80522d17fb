/*
 * Shared helpers for the Robolectric tests. They start the local backend on the app's API port,
 * run the main looper until a condition holds, and read started intents, router logs and on-screen
 * texts. They also host views in a plain activity at a fixed size. Backend answers come on server
 * threads, so tests poll with waitUntil, or wait out a fixed pause with settle when nothing should
 * change.
 */
package com.welmenia.media

import android.app.Application
import android.content.Intent
import android.view.*
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.*
import backend.BackendServer
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.model.ComponentStyleModel
import java.net.URI
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

val app: Application get() = RuntimeEnvironment.getApplication()

fun startBackend() = BackendServer.start(URI(GlobalConfig.apiBaseUrl).port)

/** Runs the main looper until [done] holds: the backend answers on other threads. */
fun waitUntil(done: () -> Boolean) {
    // Five-second limit; once it passes, check throws IllegalStateException with "timed out".
    val end = System.currentTimeMillis() + 5000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Runs the callbacks the answers posted, and the sleep then gives the server threads time
        // to work.
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}

/** Lets requests that should change nothing finish. */
fun settle() {
    // A fixed 300 ms pause, after which posted callbacks run once; an answer slower than that
    // comes after the caller's checks.
    Thread.sleep(300)
    ShadowLooper.idleMainLooper()
}

/**
 * The returned intent is removed from Robolectric's record, so each started activity is read once.
 */
fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

fun routerLog(): String = ShadowLog.getLogsForTag("TheRouter").joinToString("\n") { it.msg }

fun activity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

/**
 * Walks the tree depth-first in child order. Any TextView subclass, such as Button, gives its
 * text, and other leaf views give nothing.
 */
fun View.texts(): List<String> = when (this) {
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    is TextView -> listOf(text.toString())
    else -> emptyList()
}

/** Shows [adapter] in a laid-out list of an activity. */
fun showList(adapter: RecyclerView.Adapter<*>, host: AppCompatActivity = activity()): RecyclerView =
    RecyclerView(host).apply {
        // The list is laid out at a fixed size after being set as content, so its items bind
        // without a real frame.
        layoutManager = LinearLayoutManager(host)
        this.adapter = adapter
        host.setContentView(this)
        layOut()
    }

fun View.layOut() {
    // A fixed 1080 by 1920 keeps sizes independent of the emulated screen.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}

/** The adapter a component list would join [provider] with. */
fun providerAdapter(provider: BaseItemProvider<ComponentStyleModel>, vararg items: ComponentStyleModel) =
    object : BaseProviderMultiAdapter<ComponentStyleModel>(items.toMutableList()) {
        init {
            addItemProvider(provider)
        }

        // Every position gets the one provider's type, so all items go to it.
        override fun getItemType(data: List<ComponentStyleModel>, position: Int) = provider.itemViewType
    }
