// Stand-in for XPopup, which is not served.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation

object XPopup {

    class Builder(context: Context) {
        private var dismissOnTouchOutside = true
        private var hasShadowBg = true
        private var touchThrough = false

        fun enableDrag(enable: Boolean) = this

        fun isDestroyOnDismiss(destroy: Boolean) = this

        fun dismissOnTouchOutside(dismiss: Boolean) = apply { dismissOnTouchOutside = dismiss }

        fun hasShadowBg(shadow: Boolean) = apply { hasShadowBg = shadow }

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
