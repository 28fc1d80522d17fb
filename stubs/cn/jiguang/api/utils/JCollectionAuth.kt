// Stand-in for JiGuang's collection switch (cn.jiguang.sdk), which is not served here.
package cn.jiguang.api.utils

import android.content.Context
import android.util.Log

object JCollectionAuth {
    /** Whether automatic collection is allowed now. */
    var isAuth = false
        private set

    @JvmStatic
    fun setAuth(context: Context, auth: Boolean) {
        isAuth = auth
        Log.i("JCollectionAuth", "auth $auth")
    }
}
