package com.welmenia.media.global

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * A lifecycle observer whose callbacks do nothing until overridden.
 */
open class GlobalLifecycleObserver : DefaultLifecycleObserver
