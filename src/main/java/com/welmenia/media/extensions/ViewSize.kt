package com.welmenia.media.extensions

import com.blankj.utilcode.util.ScreenUtils
import com.welmenia.media.style.common.spValue

/**
 * 列表条目的图片尺寸（px）。spValue 为左右留白的总和（dp）
 */
class ViewSize(val width: Int, val height: Int) {

    companion object {
        /**
         * 竖向列表：整行宽度，16:9
         */
        fun createViewSizeVertical(): ViewSize {
            val width = ScreenUtils.getScreenWidth() - spValue.dp2px().toInt()
            return ViewSize(width, width * 9 / 16)
        }

        /**
         * 横向列表：半行宽度，3:2
         */
        fun createViewSizeHorizontal(): ViewSize {
            val width = (ScreenUtils.getScreenWidth() - spValue.dp2px().toInt()) / 2
            return ViewSize(width, width * 2 / 3)
        }
    }
}
