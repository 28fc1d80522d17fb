package com.welmenia.media

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.welmenia.media.style.common.LazyInitializer

/**
 * 应用入口：初始化工具库后交给 LazyInitializer
 */
class MediaApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        LazyInitializer.initComponent(this)
    }
}
