package com.welmenia.media.style.widget.gsyvideo.player

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.VideoView

/**
 * 无控制栏的视频播放器（系统 VideoView）
 */
class EmptyVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val videoView = VideoView(context)

    private val container = FrameLayout(context).apply {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    /** 画面容器，点击它打开预览 */
    val surfaceContainer: View?
        get() = container

    private var pausedByUs = false

    init {
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** 暂停（只在播放中时） */
    fun onVideoPause() {
        if (videoView.isPlaying) {
            videoView.pause()
            pausedByUs = true
        }
    }

    /** 继续播放被 onVideoPause 暂停的视频 */
    fun onVideoResume() {
        if (pausedByUs) {
            pausedByUs = false
            videoView.start()
        }
    }
}
