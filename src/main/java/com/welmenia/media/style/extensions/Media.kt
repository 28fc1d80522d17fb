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

/**
 * 主色圆角背景，alpha 为背景透明度（0..1）
 */
fun View.drawableBackground(alpha: Float = 1f) {
    background = GradientDrawable().apply {
        cornerRadius = 20f.dp2px()
        setColor(SkinTheme.colorPrimary())
        this.alpha = (alpha * 255).toInt()
    }
}

/**
 * 毫秒数文本转为时长，如 "65000" -> "01:05"；空或非数字为 "00:00"
 */
fun String?.formatVideoTime(): String = this?.toLongOrNull()?.formatTimeString() ?: "00:00"

/**
 * 正在播放的动画（AnimationDrawable），每次读取都是新的实例
 */
val liveGif: Drawable?
    get() = ContextCompat.getDrawable(Utils.getApp(), R.drawable.live_gif)

/**
 * 预览关闭后，继续播放列表里被暂停的视频
 */
@Suppress("UNUSED_PARAMETER")
fun previewVideoOnRelease(videoUrl: String?, player: EmptyVideoPlayer): () -> Unit = {
    player.onVideoResume()
}
