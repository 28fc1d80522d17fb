// Stand-in for JiGuang SMS, which is not served.
package cn.jpush.sms

import android.content.Context
import android.util.Log

object SMSSDK {
    var isInited = false
        private set

    @JvmStatic
    fun initSdk(context: Context) {
        isInited = true
        Log.i("JSMS", "init ${context.packageName}")
    }
}
