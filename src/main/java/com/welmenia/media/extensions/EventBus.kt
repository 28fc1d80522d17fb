/*
 * Lazily gets a LiveEventBus observable for T, using one fixed key for every T.
 */
package com.welmenia.media.extensions

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/**
 * 订阅登录事件
 */
inline fun <reified T : Any> liveEventBus(): Lazy<Observable<T>> = lazy {
    LiveEventBus.get("event_key_login_all", T::class.java)
}
