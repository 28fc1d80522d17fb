package com.welmenia.media.base

/**
 * 预定义的沉浸式状态栏模式
 */
enum class Style {
    Transparent, Dark, Light, CUSTOM
}
