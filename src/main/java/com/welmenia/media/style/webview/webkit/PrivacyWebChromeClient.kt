package com.welmenia.media.style.webview.webkit

import android.webkit.WebChromeClient

/**
 * WebView 的 ChromeClient（使用系统默认行为）
 */
class PrivacyWebChromeClient : WebChromeClient()
