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
    if (jumpUrl.isUrl) {
        TheRouter.build(PATH_WEB_CONTAINER)
            .withString("url", jumpUrl)
            .withString("title", nickName)
            .navigation(context)
        return
    }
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

fun startNativeContainer(url: String?, title: String?) {
    TheRouter.build(PATH_WEB_CONTAINER)
        .withString("url", url)
        .withString("title", title)
        .navigation()
}

fun String?.startX5Container() = startNativeContainer(this, null)

fun KClass<out Activity>.jump(clearStack: Boolean = false) {
    val context: Context = ActivityUtils.getTopActivity() ?: Utils.getApp()
    val intent = Intent(context, this.java)
    if (clearStack) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    } else if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}
