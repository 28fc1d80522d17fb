/*
 * Route helpers for the news module. One builds the YouZan fragment and fails fast if none is
 * registered. The other navigates to media.
 */
package com.welmenia.media.provider.news

import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import com.therouter.router.Navigator

fun startYouZanFragment(block: Navigator.() -> Unit): Fragment =
    checkNotNull(TheRouter.build("/news/youzanFragment").apply(block).createFragment()) {
        "no fragment routed at /news/youzanFragment"
    }

fun startMedia(block: Navigator.() -> Unit) =
    TheRouter.build("/news/media").apply(block).navigation()
