package com.welmenia.media.style.utils.tracker.annotations

/** 由 PageLifecycleCallback 统计 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class PageWhitelist
