// Stand-in for XPopup, which is not served.
package com.lxj.xpopup.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.ActivityUtils

abstract class BasePopupView(context: Context, private val implGravity: Int) : FrameLayout(context) {

    internal var dismissOnTouchOutside = true
    internal var hasShadowBg = true
    internal var dismissOnBackPressed = true
    /** The back key goes to the popup first: it closes it only when allowed. */
    private val back = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() { if (dismissOnBackPressed) dismiss() }
    }
    private val timer = Handler(Looper.getMainLooper())

    lateinit var popupImplView: View
        private set

    open fun getImplLayoutId(): Int = 0

    open fun getPopupWidth(): Int = 0

    protected open fun onCreate() {}

    /** Puts the layout over the activity's content. */
    fun show() = apply {
        // Inflates and attaches the layout at once and plays no show animation, unlike XPopup,
        // which animates a popup in when it is shown.
        popupImplView = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
        (popupImplView.layoutParams as LayoutParams).gravity = implGravity
        if (getPopupWidth() > 0) popupImplView.layoutParams.width = getPopupWidth()
        addView(popupImplView)
        if (hasShadowBg) setBackgroundColor(0x7F000000)
        val activity = ActivityUtils.getActivityByContext(context)!!
        activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(this, MATCH_PARENT, MATCH_PARENT)
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(back)
        onCreate()
    }

    /**
     * Detaches the view at once with no dismiss animation, unlike XPopup, which animates the popup
     * out first.
     */
    open fun dismiss() {
        timer.removeCallbacksAndMessages(null)
        back.remove()
        (parent as? ViewGroup)?.removeView(this)
    }

    fun delayDismiss(delay: Long) {
        timer.postDelayed({ dismiss() }, delay)
    }

    /** Never touch-through: the popup takes every touch. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val inside = event.x >= popupImplView.left && event.x < popupImplView.right &&
            event.y >= popupImplView.top && event.y < popupImplView.bottom
        if (!inside && event.action == MotionEvent.ACTION_DOWN && dismissOnTouchOutside) dismiss()
        return true
    }
}
