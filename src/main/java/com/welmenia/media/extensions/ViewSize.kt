/*
 * Width and height pair, with factories sized from the screen width minus spValue dp in pixels.
 */
package com.welmenia.media.extensions

import com.blankj.utilcode.util.ScreenUtils
import com.welmenia.media.style.common.spValue

class ViewSize(val width: Int, val height: Int) {

    companion object {
        /** 整行宽，16:9 */
        fun createViewSizeVertical(): ViewSize {
            val width = ScreenUtils.getScreenWidth() - spValue.dp2px().toInt()
            // Integer division truncates: a width of 1000 gives a height of 562.
            return ViewSize(width, width * 9 / 16)
        }

        /** 半行宽，3:2 */
        fun createViewSizeHorizontal(): ViewSize {
            val width = (ScreenUtils.getScreenWidth() - spValue.dp2px().toInt()) / 2
            // A half width of 500 gives a height of 333.
            return ViewSize(width, width * 2 / 3)
        }
    }
}
