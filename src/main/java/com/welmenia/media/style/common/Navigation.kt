/*
 * Routing helpers built on TheRouter. A detail jump goes to the web container when it has a URL
 * and to the details page otherwise. Class jumps start from the top activity, or from the
 * application when no activity is on top.
 */
package com.welmenia.media.style.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.therouter.TheRouter
import com.welmenia.media.extensions.isUrl
import kotlin.reflect.KClass

const val PATH_WEB_CONTAINER = "/webview/container"
const val PATH_DETAILS = "/news/details"

/** 有网址时进网页容器 */
fun startDetails(
    jumpType: String?,
    jumpContentType: String?,
    jumpId: String?,
    jumpUrl: String? = null,
    nickName: String? = null,
    columnId: String? = null,
    columnName: String? = null,
    batchCode: String? = null,
    context: Context? = null,
) {
    // When a URL is given, every other jump field is dropped and nickName becomes the page title.
    if (jumpUrl.isUrl) return webContainer(jumpUrl, nickName).navigation(context)
    // Extras keep the parameter names, except batchCode, which is sent under the key batch_code.
    TheRouter.build(PATH_DETAILS)
        .withString("jumpType", jumpType)
        .withString("jumpContentType", jumpContentType)
        .withString("jumpId", jumpId)
        .withString("nickName", nickName)
        .withString("columnId", columnId)
        .withString("columnName", columnName)
        .withString("batch_code", batchCode)
        .navigation(context)
}

private fun webContainer(url: String?, title: String?) =
    TheRouter.build(PATH_WEB_CONTAINER).withString("url", url).withString("title", title)

fun startNativeContainer(url: String?, title: String?) = webContainer(url, title).navigation()

fun String?.startX5Container() = startNativeContainer(this, null)

fun KClass<out Activity>.jump(clearStack: Boolean = false) {
    val context: Context = ActivityUtils.getTopActivity() ?: Utils.getApp()
    val intent = Intent(context, java)
    // Starting an activity from a non-Activity context such as the application needs NEW_TASK.
    // CLEAR_TASK only takes effect together with NEW_TASK.
    if (clearStack || context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (clearStack) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    context.startActivity(intent)
}
