// Stand-in for JPush, which is not served.
package cn.jpush.android.api

import android.content.Context
import android.util.Log

object JPushInterface {

    @JvmStatic
    fun init(context: Context) {
        Log.i("JPush", "init ${context.packageName}")
    }
}
