// Stand-in for JiGuang SMS, which is not served.
package cn.jpush.sms

import android.content.Context
import android.util.Log

object SMSSDK {

    @JvmStatic
    fun initSdk(context: Context) {
        Log.i("JSMS", "init ${context.packageName}")
    }
}
