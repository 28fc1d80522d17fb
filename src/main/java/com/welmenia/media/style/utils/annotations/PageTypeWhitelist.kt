package com.welmenia.media.style.utils.annotations

/** 自成页面类型的 Activity */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class PageTypeWhitelist
