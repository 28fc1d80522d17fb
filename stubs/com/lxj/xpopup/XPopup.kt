// Stand-in for XPopup, which is not served.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation

object XPopup {

    /** Drag, animation and touch-through are not modelled. */
    class Builder(context: Context) {
        private var dismissOnTouchOutside = true
        private var hasShadowBg = true
        private var dismissOnBackPressed = true

        fun enableDrag(enable: Boolean) = this

        /**
         * The flag is dropped here, while XPopup itself destroys the popup after it is dismissed.
         */
        fun isDestroyOnDismiss(destroy: Boolean) = this

        fun dismissOnTouchOutside(dismiss: Boolean) = apply { dismissOnTouchOutside = dismiss }

        fun dismissOnBackPressed(dismiss: Boolean) = apply { dismissOnBackPressed = dismiss }

        fun hasShadowBg(shadow: Boolean) = apply { hasShadowBg = shadow }

        fun popupAnimation(animation: PopupAnimation) = this

        fun isTouchThrough(through: Boolean) = this

        fun isClickThrough(through: Boolean) = this

        fun asCustom(popup: BasePopupView) = popup.also {
            it.dismissOnTouchOutside = dismissOnTouchOutside
            it.hasShadowBg = hasShadowBg
            it.dismissOnBackPressed = dismissOnBackPressed
        }
    }
}
