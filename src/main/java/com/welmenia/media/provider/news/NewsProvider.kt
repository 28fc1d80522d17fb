package com.welmenia.media.provider.news

import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import com.therouter.router.Navigator

/**
 * 有赞商城页面
 */
fun startYouZanFragment(block: Navigator.() -> Unit): Fragment =
    checkNotNull(TheRouter.build("/news/youzanFragment").apply(block).createFragment()) {
        "no fragment routed at /news/youzanFragment"
    }

/**
 * 媒体号列表
 */
fun startMedia(block: Navigator.() -> Unit) =
    TheRouter.build("/news/media").apply(block).navigation()
