/*
 * Installs one global interceptor that redirects any navigation whose url is a web link to the web
 * container, carrying only that url.
 */
package com.welmenia.media.style.router

import com.therouter.TheRouter
import com.welmenia.media.style.common.PATH_WEB_CONTAINER
import com.welmenia.media.extensions.isUrl

/** http(s) 链接交给网页容器 */
fun setAllRouterInterceptor() {
    TheRouter.setRouterInterceptor { navigator ->
        if (navigator.url.isUrl) {
            TheRouter.build(PATH_WEB_CONTAINER).withString("url", navigator.url)
        } else {
            navigator
        }
    }
}
