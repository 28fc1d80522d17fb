package com.welmenia.media.style.utils.tracker.annotations

/**
 * Activities with this annotation are tracked by PageLifecycleCallback.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class PageWhitelist
