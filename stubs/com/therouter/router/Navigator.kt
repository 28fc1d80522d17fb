// Stand-in for TheRouter, which is not served.
package com.therouter.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.therouter.TheRouter
import java.net.URLDecoder

class Navigator(val url: String?) {

    val extras = Bundle()

    init {
        url?.substringAfter('?', "")?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            extras.putString(decode(it.substringBefore('=')), decode(it.substringAfter('=', "")))
        }
    }

    private fun decode(text: String) = URLDecoder.decode(text, "UTF-8")

    fun withString(key: String, value: String?) = apply { extras.putString(key, value) }

    fun navigation(context: Context? = null) {
        val navigator = TheRouter.interceptor(this)
        val target = navigator.routedClass(Activity::class.java) ?: return
        val from = context ?: ActivityUtils.getTopActivity() ?: Utils.getApp()
        val intent = Intent(from, target).putExtras(navigator.extras)
        if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        from.startActivity(intent)
    }

    fun createFragment() = (routedClass(Fragment::class.java)?.getDeclaredConstructor()?.newInstance() as Fragment?)
        ?.apply { arguments = Bundle(extras) }

    private fun routedClass(base: Class<*>): Class<*>? {
        val cls = matchRouteMap(url)?.let { runCatching { Class.forName(it.className) }.getOrNull() }
        if (cls != null && base.isAssignableFrom(cls)) return cls
        Log.w("TheRouter", "no route: $url $extras")
        return null
    }
}
