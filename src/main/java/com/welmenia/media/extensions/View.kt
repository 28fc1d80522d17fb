/*
 * View and resource helpers: main-thread dispatch, click throttling, dp-to-pixel conversion,
 * padding and status bar insets, deferred RecyclerView updates, and resource lookups through the
 * application held by Utils.
 */
package com.welmenia.media.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.Utils

/**
 * Created on first use and bound to the main looper.
 */
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** 已在主线程时立即执行 */
fun runOnUIThread(block: () -> Unit) {
    // Off the main thread the block is posted, so it runs later and after the caller has returned.
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
}

fun <T : View> T.throttleClick(interval: Long = 500L, block: T.(T) -> Unit) {
    // Each throttleClick call keeps its own last-click time for that view.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // With interval 500, clicks at t and t+300 ms run the block once, and a click at t+600 ms
        // runs it again.
        if (now - lastClick >= interval) {
            lastClick = now
            // The view is passed both as receiver and as argument.
            block(this, this)
        }
    }
}

fun toText(@StringRes resId: Int): String = resId.toText()

/**
 * Uses the application's display metrics, so Utils must be initialised first.
 */
fun Float.dp2px(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Utils.getApp().resources.displayMetrics)

@JvmName("dp2pxOf")
fun dp2px(dp: Float): Float = dp.dp2px()

/**
 * Relative padding: start and end follow the layout direction.
 */
fun View.setPaddingStartCompat(padding: Int) =
    setPaddingRelative(padding, paddingTop, paddingEnd, paddingBottom)

fun View.setPaddingEndCompat(padding: Int) =
    setPaddingRelative(paddingStart, paddingTop, padding, paddingBottom)

/** 顶部留出状态栏高度 */
fun View.setSystemPadding() =
    setPadding(paddingLeft, BarUtils.getStatusBarHeight(), paddingRight, paddingBottom)

/** 布局计算中时延后执行 */
fun RecyclerView.notifyChanged(block: () -> Unit) {
    // Posting avoids changing adapter data while RecyclerView is in the middle of a layout pass.
    if (isComputingLayout) post { block() } else block()
}

fun toColorInt(@ColorRes resId: Int): Int = ContextCompat.getColor(Utils.getApp(), resId)

/**
 * Throws if the resource yields no drawable.
 */
fun @receiver:DrawableRes Int.toDrawableNotNull(): Drawable =
    ContextCompat.getDrawable(Utils.getApp(), this)!!

/**
 * Unwraps ContextWrapper layers recursively and returns null if the chain ends without an
 * Activity.
 */
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}
