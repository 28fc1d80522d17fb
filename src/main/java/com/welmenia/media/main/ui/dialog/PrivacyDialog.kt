/*
 * Shows a centered popup with a web page and a confirm or cancel choice, and lets a coroutine wait
 * for that choice. The companion show suspends, sets onConfirm and onCancel to resume its
 * continuation, and then displays the popup. onCreate fills the layout, loads url into the WebView
 * and starts a three-second countdown. The confirm button gets its click handler only when the
 * countdown ends, while cancel works at once. Each handler calls its callback before dismissing,
 * and that call is what makes show return true or false.
 */
package com.welmenia.media.main.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startNativeContainer
import com.welmenia.media.style.databinding.DialogAgreementBinding
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.utils.Protocol
import com.welmenia.media.style.webview.webkit.PrivacyWebChromeClient
import com.welmenia.media.style.webview.webkit.PrivacyWebViewClient
import com.welmenia.media.style.webview.webkit.WebkitManager
import com.welmenia.media.theme.SkinTheme
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 弹出p p页面
 */
class PrivacyDialog(
    context: Context,
    private val url:String,
    private val title:String,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_agreement

    /**
     * Called by the confirm button once the countdown is over. The default does nothing, so a
     * dialog built without show resumes nothing.
     */
    var onConfirm : (()->Unit) = {}
    var onCancel : (()->Unit) = {}

    companion object {
        /**
         * 公共接口
         * */
        suspend fun show(context: Context,url:String,title:String):Boolean {
            // Suspends until the user presses confirm (true) or cancel (false). The popup is built
            // and shown inside this block so that both callbacks hold this continuation.
            return suspendCancellableCoroutine {continuation->
                val dialog = PrivacyDialog(context, url,title)
                dialog.onConfirm = PrivacyConfirmDialogConfirm(continuation)
                dialog.onCancel = PrivacyConfirmDialogCancel(continuation)
                // Dragging, tapping outside and the back key are disabled, so none of them can close
                // the dialog without resuming the caller.
                XPopup.Builder(context)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(dialog).show()
            }
        }
    }

    override fun onCreate() {
        val dialogAgreementBinding = DialogAgreementBinding.bind(popupImplView)
        dialogAgreementBinding.tvTitle.setTypeface(dialogAgreementBinding.tvTitle.typeface, Typeface.BOLD)
        // The subtitle mixes plain strings with two click spans in the theme's primary colour.
        // They open the privacy page and the user-agreement page, using URLs from Protocol.
        dialogAgreementBinding.tvSubtitle.text = SpanUtils()
        .append(context.getString(R.string.txt_reading_by))
        .append(context.getString(R.string.txt_protocol))
        .setClickSpan(SkinTheme.colorPrimary(), false){
            startNativeContainer(Protocol.getUrlByType(Protocol.PRIVACY), toText(R.string.txt_protocol_1))
        }
        .append(context.getString(R.string.txt_and))
        .append(context.getString(R.string.txt_user_agreement))
        .setClickSpan(SkinTheme.colorPrimary(), false){
            startNativeContainer(Protocol.getUrlByType(Protocol.USER_AGREEMENT), toText(R.string.txt_user_agreement_1))
        }
        .append(context.getString(R.string.txt_know_detail))
        .create()
        WebkitManager.applySettings(dialogAgreementBinding.webView)
        // Click spans react to taps only when the TextView uses LinkMovementMethod, so without
        // this line both protocol links would do nothing.
        dialogAgreementBinding.tvSubtitle.movementMethod = LinkMovementMethod.getInstance()
        dialogAgreementBinding.webView.webViewClient = PrivacyWebViewClient()
        dialogAgreementBinding.webView.webChromeClient = PrivacyWebChromeClient()
        dialogAgreementBinding.webView.loadUrl(url?:"")
        dialogAgreementBinding.tvTitle.text = title

        // The confirm button starts faded to 0.37 alpha, labelled with a 3s count and with no
        // click handler.
        dialogAgreementBinding.tvSure.drawableBackground(alpha = 0.37f)
        dialogAgreementBinding.tvSure.text = "${toText(R.string.str_agreement_ok)}(3s)"
        // Runs for 3000 ms, with a tick every 1000 ms.
        object : CountDownTimer(3000,1000){
            override fun onTick(millisUntilFinished: Long) {
                runOnUIThread {
                    // Integer division plus one rounds the remaining time up. For example, 2990 ms
                    // left shows 2+1 = 3s, and 990 ms left shows 1s.
                    dialogAgreementBinding.tvSure.text = "${toText(R.string.str_agreement_ok)}(${millisUntilFinished / 1000 + 1}s)"
                }
            }

            /**
             * When the countdown ends, the background is restored, the count is dropped from the
             * label, and only then is the confirm click attached.
             */
            override fun onFinish() {
                runOnUIThread {
                    dialogAgreementBinding.tvSure.drawableBackground()
                    dialogAgreementBinding.tvSure.text = toText(R.string.str_agreement_ok)
                    dialogAgreementBinding.tvSure.throttleClick {
                        onConfirm.invoke()
                        dismiss()
                    }
                }
            }
        }.start()
        // Cancel can be used from the start. Calling onCancel before dismiss makes show return
        // false to its caller.
        dialogAgreementBinding.tvCancel.throttleClick {
            onCancel.invoke()
            dismiss()
        }
    }
}
