/*
 * Routes an incoming deep link. The URI's path and query are rejoined into a router string. The
 * earn-integral path and a well-formed invitation-code path are gated behind withLogin, other
 * links go straight to TheRouter, and a link with no path opens the main screen. A login event
 * observed on the shared bus replays the routing afterwards.
 */
package com.welmenia.media.style.ui.activity

import android.os.Bundle

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.welmenia.media.model.UserInfo
import com.welmenia.media.provider.center.startCenterInvitationCode
import com.welmenia.media.provider.main.startMain
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.ui.popup.withLogin
import com.therouter.TheRouter

import kotlin.LazyThreadSafetyMode

class SchemeFilterActivity : BaseActivity() {
    /**
     * NONE skips synchronisation; the property is only read inside onCreate.
     */
    private val liveEventBus: Observable<UserInfo> by lazy(LazyThreadSafetyMode.NONE) {
        LiveEventBus.get("event_key_login_all", UserInfo::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.data
        val path = data?.path
        val query = data?.query
        // Example: path /center/invitationCode with query jumpId=2_5 gives routerUri
        // /center/invitationCode?jumpId=2_5, while an empty or null path gives null.
        val routerUri = if (!path.isNullOrEmpty()) {
            if (!query.isNullOrEmpty()) {
                "$path?$query"
            } else {
                path
            }
        } else {
            null
        }
        if (!path.isNullOrEmpty() && path == "/mall/earnIntegral") {
            withLogin(this) {
                TheRouter.build(routerUri).navigation()
                finish()
            }
        } else if (!path.isNullOrEmpty() && path == "/center/invitationCode" && !query.isNullOrEmpty()) {
            // the invitation parameter has the form "<type>_<id>"
            val params: Array<String> = if (query.contains("&")) {
                val queryPairs = query.split("&")
                // Takes the first pair that contains jumpId; for a=1&jumpId=2_5 this yields 2_5,
                // which then splits into [2, 5].
                val idStr = queryPairs.firstOrNull { it.contains("jumpId") }?.split("=")?.getOrNull(1)
                idStr?.split("_")?.toTypedArray() ?: emptyArray()
            } else {
                // Without an ampersand, the value of the single pair is used whatever its key, so
                // code=3_9 gives [3, 9].
                val idStr = query.split("=").getOrNull(1)
                idStr?.split("_")?.toTypedArray() ?: emptyArray()
            }
            // Any other split, such as jumpId=5 giving one element, falls back to plain routing of
            // routerUri.
            if (params.size == 2) {
                withLogin(this) {
                    startCenterInvitationCode {
                        withString("jumpType", params[0])
                        withString("jumpId", params[1])
                    }
                    finish()
                }
            } else {
                TheRouter.build(routerUri).navigation()
                finish()
            }
        } else {

            if (!routerUri.isNullOrEmpty()) {
                TheRouter.build(routerUri).navigation()
                finish()
            } else {
                // Reached only when the path is null or empty, since routerUri is non-null
                // whenever the path has text.
                startMain { }
                finish()
            }
        }

        // Each UserInfo posted under event_key_login_all while this activity is observing reruns
        // the invitation-code parsing; any other path navigates to routerUri.
        liveEventBus.observe(this) {
            if (!path.isNullOrEmpty() && path == "/center/invitationCode" && !query.isNullOrEmpty()) {
                val params: Array<String> = if (query.contains("&")) {
                    val queryPairs = query.split("&")
                    val idStr = queryPairs.firstOrNull { it.contains("jumpId") }?.split("=")?.getOrNull(1)
                    idStr?.split("_")?.toTypedArray() ?: emptyArray()
                } else {
                    val idStr = query.split("=").getOrNull(1)
                    idStr?.split("_")?.toTypedArray() ?: emptyArray()
                }
                if (params.size == 2) {
                    withLogin(this) {
                        startCenterInvitationCode {
                            withString("jumpType", params[0])
                            withString("jumpId", params[1])
                        }
                        finish()
                    }
                } else {
                    TheRouter.build(routerUri).navigation()
                    finish()
                }
            } else {
                TheRouter.build(routerUri).navigation()
                finish()
            }
        }
    }

}
