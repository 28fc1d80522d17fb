/*
 * Kotlin extensions that style and wire up list and media views for components. Spannable text
 * views get primary-colour links, and link taps open the web container. Nine-grid images and video
 * players open a ViewerHelper preview. The card helpers set the background drawable, padding and
 * margins of a container, plus the visibility and top margin of an optional extra view, from
 * first/last flags. Rows in a list then join into one rounded card: the top drawable is used on
 * the first row, white on middle rows and the bottom drawable on the last.
 */
package com.welmenia.media.style.extensions

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.welmenia.media.expandabletextview.SpannableTextView
import com.welmenia.media.expandabletextview.model.LinkType
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toDrawableNotNull
import com.welmenia.media.model.ViewerPhoto
import com.welmenia.media.ninegridview.NineGridView
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startX5Container
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer
import com.welmenia.media.style.widget.viewer.ViewerHelper
import com.welmenia.media.theme.SkinTheme

//初始化文本视图颜色设置
fun SpannableTextView.spannableViewColor() {
    //全文颜色
    setExpandTextColor(SkinTheme.colorPrimary())
    //收起颜色
    setContractTextColor(SkinTheme.colorPrimary())
    //自身点击颜色
    setSelfTextColor(SkinTheme.colorPrimary())
    //文中链接点击颜色
    setExpandableLinkTextColor(SkinTheme.colorPrimary())
}

//初始化文本视图链接点击事件
fun SpannableTextView.spannableViewClicked() {
    // Only LINK_TYPE links are handled; taps on other link types do nothing.
    setLinkClickListener { type, value, _ -> //链接类型打开网页容器
        if (type == LinkType.LINK_TYPE) {
            value.startX5Container()
        }
    }
}

//查看图片预览
fun NineGridView.previewModel(activity: FragmentActivity?, images: List<ViewerPhoto>?) {
    // When either argument is null, no listener is set and any earlier listener stays in place;
    // the same holds for preview below.
    if (activity != null && images != null) {
        setOnImageClickListener(object : NineGridView.OnImageClickListener {
            override fun onImageClick(position: Int, view: View) {
                ViewerHelper.Builder().imageUrls(images).build().show(activity, position, view)
            }
        })
    }
}

fun NineGridView.preview(activity: FragmentActivity?, images: List<String>?) {
    if (activity != null && images != null) {
        setOnImageClickListener(object : NineGridView.OnImageClickListener {
            override fun onImageClick(position: Int, view: View) {
                ViewerHelper.Builder().imageUrls2(images).build().show(activity, position, view)
            }
        })
    }
}

fun EmptyVideoPlayer.previewVideo(
    activity: FragmentActivity,
    coverUrl: String?,
    videoUrl: String?,
) {
    // A null or empty URL leaves the player without a click handler.
    if (videoUrl.isNullOrEmpty()) return
    surfaceContainer?.throttleClick {
        // The inline player is paused before the full-screen viewer opens; the release callback
        // gets the URL and this player.
        post {
            this@previewVideo.onVideoPause()
            ViewerHelper.Builder().videos(coverUrl, videoUrl)
                .onRelease(previewVideoOnRelease(videoUrl, this@previewVideo))
                .build().show(activity, this@previewVideo)
        }
    }
}

//组件整体绘制卡片背景
fun ViewGroup.componentDrawCardBg(view: View? = null) {
    // The parent must give this view MarginLayoutParams, or the cast below throws. The -6dp side
    // padding is paired with 8dp side margins.
    view?.visibility = View.INVISIBLE
    background = R.drawable.bg_corner_card_all.toDrawableNotNull()
    setPadding(
        -6f.dp2px().toInt(),
        4f.dp2px().toInt(),
        -6f.dp2px().toInt(),
        4f.dp2px().toInt()
    )
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        leftMargin = 8f.dp2px().toInt()
        rightMargin = 8f.dp2px().toInt()
        topMargin = 0f.dp2px().toInt()
        bottomMargin = 8f.dp2px().toInt()
    }
}

//条目数据绘制list条目
fun ViewGroup.itemDrawCardBg(item: ComponentStyleModel, view: View? = null) {
    // Rows flagged isFiniteMoreList keep whatever background and spacing they already have.
    if (item.isFiniteMoreList) return
    val singleModel = item.singleModel
    // A first or last flag set on singleModel wins, otherwise the item's own flag is used. For
    // example, singleModel.firstItem false and item.firstItem true gives first = true.
    val first =
        if (singleModel != null && singleModel.firstItem) true else item.firstItem//有些列表用来装不同的类型，是否第一条或者最后一条需要从singleModel里面取
    val last =
        if (singleModel != null && singleModel.lastItem) true else item.lastItem//有些列表用来装不同的类型，是否第一条或者最后一条需要从singleModel里面取
    baseItemDrawCardBg(first, last, view)
}

//根据是否首尾条目绘制卡片背景
fun ViewGroup.baseItemDrawCardBg(isFirst: Boolean, isLast: Boolean, view: View? = null) {
    (layoutParams as ViewGroup.MarginLayoutParams).run {
        // The side and top margins are the same in every case; only the bottom margin, the bottom
        // padding and the drawable depend on the flags.
        leftMargin = 8f.dp2px().toInt()
        rightMargin = 8f.dp2px().toInt()
        topMargin = 0f.dp2px().toInt()
    }
    when {
        // A single row is a whole card: 4dp bottom padding, an 8dp gap below it, and the extra
        // view hidden.
        isFirst && isLast -> {
            view?.visibility = View.INVISIBLE
            //单个样式
            background = R.drawable.bg_corner_card_all_selector.toDrawableNotNull()
            setPadding(
                -6f.dp2px().toInt(),
                4f.dp2px().toInt(),
                -6f.dp2px().toInt(),
                4f.dp2px().toInt()
            )
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = 8f.dp2px().toInt()
            }
        }

        // A first row has no bottom padding or margin, so the next row joins it. The extra view is
        // shown with a 12dp top margin.
        isFirst -> {
            view?.visibility = View.VISIBLE
            //头
            background = R.drawable.bg_corner_card_top_selector.toDrawableNotNull()
            setPadding(
                -6f.dp2px().toInt(),
                4f.dp2px().toInt(),
                -6f.dp2px().toInt(),
                0
            )
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = 0f.dp2px().toInt()
            }
            view?.let {
                (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = 12f.dp2px().toInt()
                }
            }
        }

        // A last row closes the card with 4dp bottom padding and an 8dp gap before the next
        // component.
        isLast -> {
            view?.visibility = View.INVISIBLE
            //尾部
            background = R.drawable.bg_corner_card_bottom_selector.toDrawableNotNull()
            setPadding(
                -6f.dp2px().toInt(),
                4f.dp2px().toInt(),
                -6f.dp2px().toInt(),
                4f.dp2px().toInt()
            )
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = 8f.dp2px().toInt()
            }
        }

        else -> {
            // Middle rows of a 3-item list land here: white background, with zero bottom padding
            // and margin on both sides of the join.
            view?.visibility = View.VISIBLE
            //中间
            background = R.drawable.bg_corner_card_all_white_selector.toDrawableNotNull()
            setPadding(
                -6f.dp2px().toInt(),
                4f.dp2px().toInt(),
                -6f.dp2px().toInt(),
                0
            )
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = 0f.dp2px().toInt()
            }
            view?.let {
                (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = 12f.dp2px().toInt()
                }
            }
        }
    }
}

/**
 * Unlike the card helpers, this uses zero side padding and leaves the container's own margins
 * unchanged; only the extra view's top margin is set.
 */
fun ViewGroup.mediaPersonalListItem(view: View? = null) {
    view?.visibility = View.VISIBLE
    background = R.drawable.bg_corner_card_all_white_selector.toDrawableNotNull()
    setPadding(
        0,
        4f.dp2px().toInt(),
        0,
        0
    )
    view?.let {
        (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = 12f.dp2px().toInt()
        }
    }
}
