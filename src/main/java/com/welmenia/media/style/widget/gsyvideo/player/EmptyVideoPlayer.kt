/*
 * A FrameLayout that holds a VideoView inside an inner container and offers pause and resume hooks
 * for the host. onVideoPause records whether it actually paused playing video, and onVideoResume
 * restarts only in that case, so a video that was already stopped stays stopped.
 */
package com.welmenia.media.style.widget.gsyvideo.player

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.VideoView

/** 无控制栏的视频播放器 */
class EmptyVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Declared before surfaceContainer so it already exists when that initializer adds it.
     */
    private val videoView = VideoView(context)
    private var pausedByUs = false

    val surfaceContainer: View? = FrameLayout(context).apply {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        // The inner frame adds itself to this player during construction, so it becomes the
        // player's first child.
        this@EmptyVideoPlayer.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    fun onVideoPause() {
        if (videoView.isPlaying) {
            videoView.pause()
            pausedByUs = true
        }
    }

    /** 只继续 onVideoPause 暂停的视频 */
    fun onVideoResume() {
        if (pausedByUs) {
            pausedByUs = false
            videoView.start()
        }
    }
}
