/*
 * Shows images or a video in a full-screen black dialog built from the settings collected by
 * Builder. With a video URL, a VideoView sits under an ImageView that shows the cover until the
 * video is prepared; then the cover is hidden and playback starts. Without a video URL, the
 * ImageView shows the image at the given position. Tapping the background dismisses the dialog,
 * and dismissing stops the video and runs onRelease.
 */
package com.welmenia.media.style.widget.viewer

import android.app.Dialog
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.model.ViewerPhoto

/** 全屏预览图片或视频，关闭后执行 onRelease */
class ViewerHelper private constructor(private val builder: Builder) {

    class Builder {
        internal var images: List<String?> = emptyList()
        internal var coverUrl: String? = null
        internal var videoUrl: String? = null
        internal var onRelease: () -> Unit = {}

        /**
         * Each setter returns the same Builder. imageUrls and imageUrls2 both replace images, so
         * whichever is called later wins.
         */
        fun imageUrls(photos: List<ViewerPhoto>) = apply { images = photos.map { it.url } }

        fun imageUrls2(urls: List<String>) = apply { images = urls }

        fun videos(coverUrl: String?, videoUrl: String?) = apply {
            this.coverUrl = coverUrl
            this.videoUrl = videoUrl
        }

        fun onRelease(action: () -> Unit) = apply { onRelease = action }

        /**
         * The helper keeps this Builder itself, so changes made to it after build and before show
         * still apply.
         */
        fun build() = ViewerHelper(this)
    }

    @Suppress("UNUSED_PARAMETER")
    fun show(activity: FragmentActivity, position: Int, view: View) = with(builder) {
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = FrameLayout(activity).apply {
            setBackgroundColor(Color.BLACK)
            setOnClickListener { dialog.dismiss() }
        }
        // A null videoUrl leaves video null, which switches the dialog to image mode.
        val video = videoUrl?.let {
            VideoView(activity).apply {
                setVideoURI(Uri.parse(it))
                root.addView(this, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, Gravity.CENTER))
            }
        }
        // 视频时为封面，准备好后隐藏
        val image = ImageView(activity).apply { loadImage(if (video == null) images.getOrNull(position) else coverUrl) }
        // Added after the VideoView, so it draws on top of it. In video mode position is ignored:
        // show(activity, 3, view) still shows coverUrl. In image mode an index past the list
        // passes a null URL to loadImage.
        root.addView(image, MATCH_PARENT, MATCH_PARENT)
        // Runs once the video can play, so the cover stays visible while the video loads.
        video?.setOnPreparedListener {
            image.visibility = View.GONE
            video.start()
        }
        dialog.setContentView(root)
        // Every dismissal, by tap or by back key, stops playback first and then runs onRelease.
        dialog.setOnDismissListener {
            video?.stopPlayback()
            onRelease()
        }
        dialog.show()
    }

    /**
     * Shows the first image, or the cover in video mode.
     */
    fun show(activity: FragmentActivity, view: View) = show(activity, 0, view)
}
