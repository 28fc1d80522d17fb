/*
 * Lets the WebView follow links only for http and https. Returning true for any other scheme stops
 * the WebView from loading it.
 */
package com.welmenia.media.style.webview.webkit

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** 只加载 http(s) */
class PrivacyWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val scheme = request?.url?.scheme
        // A null request or URL gives a null scheme, which also returns true.
        return scheme != "http" && scheme != "https"
    }
}
