// Stand-in for XPopup's positioned popup (com.github.li-xiaojun:XPopup), not served here.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

/** Shows its layout at the top of the activity, [getPopupWidth] wide. */
open class PositionPopupView(context: Context) : BasePopupView(context, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
