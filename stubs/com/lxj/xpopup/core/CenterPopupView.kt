// Stand-in for XPopup's centred popup (com.github.li-xiaojun:XPopup), not served here.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

/** Shows its layout in the middle of the activity. */
open class CenterPopupView(context: Context) : BasePopupView(context, Gravity.CENTER)
