// Stand-in for JiGuang one-tap sign-in (cn.jiguang.sdk:jverification), which is not served and
// needs a carrier network. It signs nobody in by itself: a test or try calls [completeLogin].
package cn.jiguang.verifysdk.api

import android.content.Context
import android.util.Log

object JVerificationInterface {
    private var pending: ((phone: String, token: String) -> Unit)? = null

    val isLoginPending: Boolean get() = pending != null

    /** Asks for a sign-in; [listener] gets the phone number and a token once it completes. */
    @JvmStatic
    fun loginAuth(context: Context, listener: (phone: String, token: String) -> Unit) {
        pending = listener
        Log.i("JVerification", "sign-in requested by ${context.javaClass.simpleName}")
    }

    /** Completes the pending sign-in with [phone]; false when none is pending. */
    @JvmStatic
    fun completeLogin(phone: String): Boolean {
        val listener = pending ?: return false
        pending = null
        listener(phone, java.util.UUID.randomUUID().toString())
        return true
    }
}
