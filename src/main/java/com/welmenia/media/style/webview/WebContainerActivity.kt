/*
 * Builds a vertical layout with a TitleBar above a WebView, configures the WebView through
 * WebkitManager with the privacy clients, then loads the page from the intent. The PageWhitelist
 * annotation makes PageLifecycleCallback time each visit.
 */
package com.welmenia.media.style.webview

import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.widget.LinearLayout
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.webview.webkit.PrivacyWebChromeClient
import com.welmenia.media.style.webview.webkit.PrivacyWebViewClient
import com.welmenia.media.style.webview.webkit.WebkitManager
import com.welmenia.media.widget.toolbar.TitleBar

/** 网页容器：extra "url"、"title" */
@PageWhitelist
class WebContainerActivity : BaseActivity() {

    /**
     * Created on first use, which is the addView in onCreate; onDestroy then works on that same
     * instance.
     */
    private val webView by lazy { WebView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleBar = TitleBar(this).apply { setTitle(intent.getStringExtra("title")) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleBar)
            // Height 0 with weight 1 lets the WebView fill all the height the title bar leaves.
            addView(webView, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        })
        showTitleBarLightCompat(titleBar)
        // Settings and both clients are in place before loadUrl, so the first load already uses
        // them.
        WebkitManager.applySettings(webView)
        webView.webViewClient = PrivacyWebViewClient()
        webView.webChromeClient = PrivacyWebChromeClient()
        // A missing url extra loads an empty string.
        webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity runs its own teardown.
        webView.destroy()
        super.onDestroy()
    }
}
