// Stand-in for JiGuang collection auth, which is not served.
package cn.jiguang.api.utils

import android.content.Context
import android.util.Log

object JCollectionAuth {
    var isAuth = false
        private set

    @JvmStatic
    fun setAuth(context: Context, auth: Boolean) {
        isAuth = auth
        Log.i("JCollectionAuth", "auth $auth")
    }
}
