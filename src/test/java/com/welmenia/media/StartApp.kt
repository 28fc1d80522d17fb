package com.welmenia.media

import android.widget.TextView
import com.welmenia.media.style.R
import com.welmenia.media.style.common.Main2Activity
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLooper

/** The README's start command: the app from its manifest on Robolectric, first start, what the screen shows. */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        startBackend()
        val screen = Robolectric.buildActivity(Main2Activity::class.java).setup().get().window.decorView
        println("== Main2Activity, first start ==")
        screen.texts().forEach { println("  $it") }
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        println("== after the 3 s countdown: ${screen.findViewById<TextView>(R.id.tvSure).text} ==")
    }
}
