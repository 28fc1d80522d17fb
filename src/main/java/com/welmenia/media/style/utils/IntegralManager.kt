/*
 * Records point awards for user actions and shows a short banner at the top of the screen when
 * points are granted. Each public entry passes its own fixed rule id, and an optional content id,
 * to showTop. showTop asks DefaultApiRepository to record the award and, from the returned count,
 * builds a one-time XPopup banner. An optional action runs when that banner is dismissed.
 */
package com.welmenia.media.style.utils

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.databinding.SnackbarIntegralLayoutBinding

/**
 * @description:主要实现-积分逻辑
 */
object IntegralManager {

    @JvmStatic
    fun addIntegralReadNews(context: Context, contentId: String? = null) =
        showTop(context, 7, contentId)

    @JvmStatic
    fun addIntegralSign(context: Context, contentId: String? = null, action: (()->Unit)? = null) =
        showTop(context, 1, contentId, action)

    @JvmStatic
    fun addIntegralComment(context: Context, contentId: String? = null) =
        showTop(context, 2, contentId)

    @JvmStatic
    fun addIntegralShare(context: Context, contentId: String? = null) =
        showTop(context, 3, contentId)

    @JvmStatic
    fun addIntegralLike(context: Context, contentId: String? = null) =
        showTop(context, 6, contentId)

    /**
     * @description:顶部显示积分
     */
    @JvmStatic
    private fun showTop(context: Context, integralRule: Int, contentId: String?, action: (()->Unit)? = null) {
        // Nothing is recorded or shown unless one of these two global flags is set, so any action
        // passed in is not run either.
        if(GlobalConfig.isShowIntegral || GlobalConfig.isMianYang)
            // The callback receives the awarded count as a string. The banner appears only when it
            // is non-empty and above zero, so a zero count also leaves the action uncalled.
            DefaultApiRepository.instance.addIntegralRecord(integralRule, contentId) { s ->
                if (!s.isNullOrEmpty() && s.toInt() > 0) {
                        // The popup is destroyed on dismissal, so a fresh one is built for each
                        // award rather than reused.
                        XPopup.Builder(context)
                            .isDestroyOnDismiss(true)// 对于只使用一次的弹窗，推荐设置这个
                            .hasShadowBg(false)
                            .popupAnimation(PopupAnimation.TranslateFromTop)
                            .enableDrag(false)
                            .isTouchThrough(false)
                            .isClickThrough(false)
                            .dismissOnTouchOutside(true)
                            .asCustom(object : PositionPopupView(context) {
                                override fun getImplLayoutId() = R.layout.snackbar_integral_layout

                                override fun onCreate() {
                                    super.onCreate()
                                    val binding = SnackbarIntegralLayoutBinding.bind(popupImplView)
                                    binding.run {
                                        root.setSystemPadding()
                                        close.throttleClick { dismiss() }
                                        // For a returned "5", the text becomes "+5" followed by
                                        // the txt_score string.
                                        integral.text = "+$s" + R.string.txt_score.toText()
                                    }
                                    // Closes the banner after three seconds if the user has not
                                    // already closed it.
                                    delayDismiss(3000)
                                }

                                // Stretches the banner across the full screen width.
                                override fun getPopupWidth() = ScreenUtils.getScreenWidth()

                                // Hooking dismiss lets the action run after the popup closes
                                // through this method, on the close button as well as the timed
                                // dismissal.
                                override fun dismiss() {
                                    super.dismiss()
                                    action?.invoke()
                                }
                            }).show()
                    }
            }
    }
}
