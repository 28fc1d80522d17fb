// Stand-in for JPush, which is not served.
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
