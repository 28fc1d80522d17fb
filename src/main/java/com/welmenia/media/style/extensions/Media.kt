/*
 * View helpers for media items: a rounded primary-color background, video time text, a live GIF
 * drawable, and a release callback that resumes a preview player.
 */
package com.welmenia.media.style.extensions

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.formatTimeString
import com.welmenia.media.style.R
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer
import com.welmenia.media.theme.SkinTheme

/** 主色圆角背景 */
fun View.drawableBackground(alpha: Float = 1f) {
    // Each call builds a new drawable, so its alpha affects only this view. toInt truncates, so
    // alpha 0.5 becomes 127.
    background = GradientDrawable().apply {
        cornerRadius = 20f.dp2px()
        setColor(SkinTheme.colorPrimary())
        this.alpha = (alpha * 255).toInt()
    }
}

/** 毫秒数转时长，如 "01:05" */
fun String?.formatVideoTime(): String = this?.toLongOrNull()?.formatTimeString() ?: "00:00"

/** 每次读取都是新实例 */
val liveGif: Drawable?
    get() = ContextCompat.getDrawable(Utils.getApp(), R.drawable.live_gif)

/** 预览关闭后继续播放 */
@Suppress("UNUSED_PARAMETER")
fun previewVideoOnRelease(videoUrl: String?, player: EmptyVideoPlayer): () -> Unit = {
    player.onVideoResume()
}
