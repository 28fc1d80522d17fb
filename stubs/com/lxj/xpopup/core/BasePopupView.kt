// Stand-in for XPopup, which is not served.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

abstract class BasePopupView(context: Context, private val implGravity: Int) : FrameLayout(context) {

    internal var dismissOnTouchOutside = true
    internal var hasShadowBg = true
    internal var touchThrough = false
    private val timer = Handler(Looper.getMainLooper())

    lateinit var popupImplView: View
        private set

    open fun getImplLayoutId(): Int = 0

    open fun getPopupWidth(): Int = 0

    protected open fun onCreate() {}

    fun show(): BasePopupView {
        var host: Context? = context
        while (host !is Activity && host is ContextWrapper) host = host.baseContext
        val content = (host as Activity).findViewById<ViewGroup>(android.R.id.content)!!
        popupImplView = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
        val params = popupImplView.layoutParams as FrameLayout.LayoutParams
        params.gravity = implGravity
        if (getPopupWidth() > 0) params.width = getPopupWidth()
        addView(popupImplView, params)
        if (hasShadowBg) setBackgroundColor(0x7F000000)
        content.addView(this, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        onCreate()
        return this
    }

    open fun dismiss() {
        timer.removeCallbacksAndMessages(null)
        (parent as? ViewGroup)?.removeView(this)
    }

    fun delayDismiss(delay: Long) {
        timer.postDelayed({ dismiss() }, delay)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val inside = event.x >= popupImplView.left && event.x < popupImplView.right &&
            event.y >= popupImplView.top && event.y < popupImplView.bottom
        if (!inside && event.action == MotionEvent.ACTION_DOWN && dismissOnTouchOutside) dismiss()
        return inside || !touchThrough
    }
}
