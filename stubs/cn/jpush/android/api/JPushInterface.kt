// Stand-in for JiGuang push (cn.jiguang.sdk:jpush), which is not served and has native parts.
package cn.jpush.android.api

import android.content.Context
import android.util.Log

object JPushInterface {
    var isInited = false
        private set

    @JvmStatic
    fun init(context: Context) {
        isInited = true
        Log.i("JPush", "init ${context.packageName}")
    }
}
