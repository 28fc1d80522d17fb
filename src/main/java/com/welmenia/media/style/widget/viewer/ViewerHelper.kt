package com.welmenia.media.style.widget.viewer

import android.app.Dialog
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.model.ViewerPhoto

/** 全屏预览图片或视频，关闭后执行 onRelease */
class ViewerHelper private constructor(
    private val images: List<String?>,
    private val coverUrl: String?,
    private val videoUrl: String?,
    private val onRelease: (() -> Unit)?,
) {

    class Builder {
        private var images: List<String?> = emptyList()
        private var coverUrl: String? = null
        private var videoUrl: String? = null
        private var onRelease: (() -> Unit)? = null

        fun imageUrls(photos: List<ViewerPhoto>): Builder = apply { images = photos.map { it.url } }

        fun imageUrls2(urls: List<String>): Builder = apply { images = urls }

        fun videos(coverUrl: String?, videoUrl: String?): Builder = apply {
            this.coverUrl = coverUrl
            this.videoUrl = videoUrl
        }

        fun onRelease(action: () -> Unit): Builder = apply { onRelease = action }

        fun build(): ViewerHelper = ViewerHelper(images, coverUrl, videoUrl, onRelease)
    }

    @Suppress("UNUSED_PARAMETER")
    fun show(activity: FragmentActivity, position: Int, view: View) {
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = FrameLayout(activity).apply { setBackgroundColor(Color.BLACK) }
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val video = videoUrl?.let { url ->
            val cover = ImageView(activity).apply { loadImage(coverUrl) }
            VideoView(activity).apply {
                setOnPreparedListener {
                    cover.visibility = View.GONE
                    start()
                }
                setVideoURI(Uri.parse(url))
                root.addView(this, FrameLayout.LayoutParams(match, match, Gravity.CENTER))
                root.addView(cover, FrameLayout.LayoutParams(match, match))
            }
        }
        if (video == null) {
            val image = ImageView(activity).apply { loadImage(images.getOrNull(position)) }
            root.addView(image, FrameLayout.LayoutParams(match, match))
        }
        root.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(root)
        dialog.setOnDismissListener {
            video?.stopPlayback()
            onRelease?.invoke()
        }
        dialog.show()
    }

    fun show(activity: FragmentActivity, view: View) {
        show(activity, 0, view)
    }
}
