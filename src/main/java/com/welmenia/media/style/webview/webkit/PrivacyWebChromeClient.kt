/*
 * A WebChromeClient with no overrides, so every callback keeps its default behavior.
 */
package com.welmenia.media.style.webview.webkit

import android.webkit.WebChromeClient

class PrivacyWebChromeClient : WebChromeClient()
