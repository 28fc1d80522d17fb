/*
 * Applies one fixed set of WebSettings to a WebView. JavaScript and DOM storage are on, pages use
 * a wide viewport in overview mode, file access is off, and mixed content runs in compatibility
 * mode.
 */
package com.welmenia.media.style.webview.webkit

import android.annotation.SuppressLint
import android.webkit.WebSettings
import android.webkit.WebView

object WebkitManager {

    @SuppressLint("SetJavaScriptEnabled")
    fun applySettings(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            allowFileAccess = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }
}
