/*
 * Two function objects that end a suspended privacy prompt: the confirm one resumes the waiting
 * coroutine with true, and the cancel one resumes it with false.
 */
package com.welmenia.media.main.ui.dialog

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class PrivacyConfirmDialogConfirm(
    private val continuation: CancellableContinuation<Boolean>
) : () -> Unit {
    override fun invoke() {
    continuation.resume(true)
}}

internal class PrivacyConfirmDialogCancel(
    private val continuation: CancellableContinuation<Boolean>
) : () -> Unit {
    override fun invoke() {
    continuation.resume(false)
}}
