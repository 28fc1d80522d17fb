// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which is not served on Maven Central.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation

object XPopup {

    /** Collects the options and hands them to the popup in [asCustom]. */
    class Builder(context: Context) {
        private var dismissOnTouchOutside = true
        private var hasShadowBg = true
        private var touchThrough = false

        /** Popups here cannot be dragged. */
        fun enableDrag(enable: Boolean) = this

        /** dismiss() always removes the popup here. */
        fun isDestroyOnDismiss(destroy: Boolean) = this

        fun dismissOnTouchOutside(dismiss: Boolean) = apply { dismissOnTouchOutside = dismiss }

        fun hasShadowBg(shadow: Boolean) = apply { hasShadowBg = shadow }

        /** Popups here appear without animation. */
        fun popupAnimation(animation: PopupAnimation) = this

        fun isTouchThrough(through: Boolean) = apply { touchThrough = touchThrough || through }

        fun isClickThrough(through: Boolean) = apply { touchThrough = touchThrough || through }

        fun asCustom(popup: BasePopupView): BasePopupView = popup.also {
            it.dismissOnTouchOutside = dismissOnTouchOutside
            it.hasShadowBg = hasShadowBg
            it.touchThrough = touchThrough
        }
    }
}
