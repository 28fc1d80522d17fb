package com.welmenia.media.style.utils.annotations

/**
 * Marks an activity as a page type of its own.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class PageTypeWhitelist
