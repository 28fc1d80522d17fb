/*
 * Open observer with only DefaultLifecycleObserver's no-op defaults, for subclasses to override.
 */
package com.welmenia.media.global

import androidx.lifecycle.DefaultLifecycleObserver

open class GlobalLifecycleObserver : DefaultLifecycleObserver
