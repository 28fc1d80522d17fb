/*
 * Start screen that asks for privacy consent. If consent is not yet saved, it shows the privacy
 * dialog, then either records agreement or closes itself.
 */
package com.welmenia.media.style.common

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.welmenia.media.extensions.toText
import com.welmenia.media.main.ui.dialog.PrivacyDialog
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.style.R
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.utils.Protocol
import kotlinx.coroutines.launch

/** 启动页：未同意时弹出隐私协议 */
class Main2Activity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (MMKVAppSettings.isAgreement()) return
        // The dialog suspends inside lifecycleScope, so it is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            val url = Protocol.getUrlByType(Protocol.PRIVACY)
            if (PrivacyDialog.show(this@Main2Activity, url, toText(R.string.txt_privacy_title))) {
                MMKVAppSettings.setAgreement(true)
                // The saved flag makes later launches return at the check above.
                LazyInitializer.updatePrivacyShow(application)
            } else {
                finish()
            }
        }
    }
}
