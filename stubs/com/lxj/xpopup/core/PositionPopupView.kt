// Stand-in for XPopup, which is not served.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

open class PositionPopupView(context: Context) : BasePopupView(context, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
