/*
 * Fragment whose whole view is a WebView built in code, which loads the jumpUrl argument if one is
 * present.
 */
package com.welmenia.media.news.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/** 用 WebView 打开 jumpUrl */
class YouZanStoreFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps page navigation inside this WebView.
            webViewClient = WebViewClient()
            // Without the argument, the page stays blank.
            arguments?.getString("jumpUrl")?.let { loadUrl(it) }
        }
}
