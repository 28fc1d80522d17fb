// Stand-in for JiGuang one-tap sign-in, which is not served; tests call completeLogin.
package cn.jiguang.verifysdk.api

import android.content.Context
import android.util.Log

object JVerificationInterface {
    private var pending: ((phone: String, token: String) -> Unit)? = null

    @JvmStatic
    fun loginAuth(context: Context, listener: (phone: String, token: String) -> Unit) {
        // Unlike the real SDK, this opens no sign-in page; completeLogin runs the listener.
        pending = listener
        Log.i("JVerification", "sign-in requested by ${context.javaClass.simpleName}")
    }

    @JvmStatic
    fun completeLogin(phone: String): Boolean {
        val listener = pending ?: return false
        pending = null
        listener(phone, java.util.UUID.randomUUID().toString())
        return true
    }
}
