/*
 * Application subclass whose onCreate initialises the blankj Utils holder first, then passes
 * itself to LazyInitializer.initComponent.
 */
package com.welmenia.media

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.welmenia.media.style.common.LazyInitializer

class MediaApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        LazyInitializer.initComponent(this)
    }
}
