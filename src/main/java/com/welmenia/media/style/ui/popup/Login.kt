/*
 * Gates an action on a saved user, falling back to JVerification one-tap login.
 */
package com.welmenia.media.style.ui.popup

import android.app.Activity
import android.content.Context
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.model.UserInfo
import com.welmenia.media.utils.UserSaved

/** 未登录时只发起登录，成功后发送 "event_key_login_all" */
fun Activity.withLogin(block: () -> Unit) = withLogin(this, block)

fun withLogin(context: Context, block: () -> Unit) {
    if (UserSaved.user != null) return block()
    JVerificationInterface.loginAuth(context) { phone, token ->
        val user = UserInfo(phone, null, token)
        // Saving the user here means later withLogin calls run their action directly.
        UserSaved.user = user
        LiveEventBus.get("event_key_login_all", UserInfo::class.java).post(user)
    }
}
