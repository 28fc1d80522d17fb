/*
 * Status bar styles. BaseActivity passes Light to applyStatusBar.
 */
package com.welmenia.media.base

/** 状态栏样式 */
enum class Style {
    Transparent, Dark, Light, CUSTOM
}
