package com.welmenia.media.style.webview.webkit

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * http(s) 页面留在 WebView 里打开，其他协议不加载
 */
class PrivacyWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val scheme = request?.url?.scheme
        return scheme != "http" && scheme != "https"
    }
}
