package com.welmenia.media.extensions

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.welmenia.media.base.Style
import com.welmenia.media.basiclib.R
import com.welmenia.media.widget.toolbar.TitleBar

/**
 * 快速配置沉浸式状态栏
 * @param style Style 预定义的沉浸式模式
 * @param titleBar View?
 * @param isDarkFont Boolean 是否使用深色字体，白色背景用深色字体，否则用浅色
 * @param statusColor Int 狀態欄顏色，也即titleBar的顏色
 */
fun Activity.applyStatusBar(
    style: Style,
    titleBar: View?,
    isDarkFont: Boolean = false,
    statusColor: Int = 0,
) {
    // Settings are collected first and applied only when init() runs.
    ImmersionBar.with(this)
        .apply {
            this.configTitleBar(style, isDarkFont, titleBar, statusColor)
            this.navigationBarColor(R.color.white) // 使用导航栏
            this.navigationBarDarkIcon(true) // 导航图标
        }
        .init()

    //点击返回，退出activity
    if (titleBar is TitleBar) {
        // Only a TitleBar gets a back listener; other views are left alone.
        titleBar.setOnBackListener { onBackPressed() }
    }
}

/**
 * 快速配置沉浸式状态栏
 * @param style Style 预定义的沉浸式模式
 * @param titleBar View?
 * @param isDarkFont Boolean 是否使用深色字体，白色背景用深色字体，否则用浅色
 * @param statusColor Int 狀態欄顏色，也即titleBar的顏色
 */
fun Fragment.applyStatusBar(
    style: Style,
    titleBar: View?,
    isDarkFont: Boolean = false,
    statusColor: Int = 0,
) {
    // Unlike the Activity version, no back listener is set here.
    ImmersionBar.with(this)
        .apply {
            this.configTitleBar(style, isDarkFont, titleBar, statusColor)
            this.navigationBarColor(R.color.white) // 使用导航栏
            this.navigationBarDarkIcon(true) // 导航图标
        }
        .init()
}

/**
 * 沉浸式导航栏配置
 * @receiver ImmersionBar
 * @param action Function1<[@kotlin.ParameterName] ImmersionBar, Unit>
 */
inline fun ImmersionBar.configNavigation(action: ImmersionBar.() -> Unit) {
    // The action runs first, so the white navigation bar and dark icons below override any
    // navigation settings it makes.
    action()
    this.navigationBarColor(R.color.white) // 使用导航栏
    this.navigationBarDarkIcon(true) // 导航图标
}

/**
 * 配置顶部标题栏
 * @receiver ImmersionBar
 * @param style Style 预定义的沉浸式模式
 * @param isDarkFont Boolean 是否使用深色字体，白色背景用深色字体，否则用浅色
 * @param titleBar View?
 * @param statusColor Int 狀態欄顏色，也即titleBar的顏色
 */
private fun ImmersionBar.configTitleBar(
    style: Style,
    isDarkFont: Boolean,
    titleBar: View?,
    statusColor: Int
) {
    // The title bar is registered only when one is given.
    titleBar?.let {
        this.titleBar(titleBar)
    }
    when (style) {
        Style.Transparent -> {
            // Leaves the title bar background unchanged.
            this.transparentStatusBar()
            this.statusBarDarkFont(isDarkFont)
        }
        Style.Dark -> {
            titleBar?.setBackgroundResource(R.color.black)
            this.statusBarDarkFont(isDarkFont)
        }
        Style.Light -> {
            titleBar?.setBackgroundResource(R.color.white)
            this.statusBarDarkFont(!isDarkFont)
        }
        Style.CUSTOM -> {
            // statusColor is a colour value, not a resource ID; the default 0 is fully
            // transparent.
            titleBar?.setBackgroundColor(statusColor)
            this.statusBarDarkFont(isDarkFont)
        }
        else -> {}
    }
}
