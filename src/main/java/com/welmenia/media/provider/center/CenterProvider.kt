/*
 * Navigates to the center invitation code route after the caller configures the navigator.
 */
package com.welmenia.media.provider.center

import com.therouter.TheRouter
import com.therouter.router.Navigator

fun startCenterInvitationCode(block: Navigator.() -> Unit) =
    TheRouter.build("/center/invitationCode").apply(block).navigation()
