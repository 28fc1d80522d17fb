/*
 * Navigates to the main route, letting the caller add parameters first.
 */
package com.welmenia.media.provider.main

import com.therouter.TheRouter
import com.therouter.router.Navigator

fun startMain(block: Navigator.() -> Unit) =
    TheRouter.build("/main/main").apply(block).navigation()
