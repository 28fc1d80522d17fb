/*
 * Hosts a store fragment in the container, opened with the url held by the activity. The fragment
 * is added from the block passed to withLogin. It can also be added when a UserInfo event arrives
 * on the event_key_login_all channel of LiveEventBus, but only if the container is still empty.
 */
package com.welmenia.media.news.ui.activity

import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.model.UserInfo
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityYouZanBinding
import com.welmenia.media.provider.news.startYouZanFragment
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist

@PageWhitelist
class YouZanActivity : BaseActivity(R.layout.news_activity_you_zan) {

    private val binding by viewBinding<NewsActivityYouZanBinding>()
    var url: String? = null
    /**
     * Lazy, so the channel is looked up only on first use, when onCreate observes it.
     */
    private val liveEventBus by lazy {
        LiveEventBus.get("event_key_login_all", UserInfo::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        withLogin {
            addFragment()
        }
        liveEventBus.observe(this) {
            // Skip if the store fragment is already in the container, so the two paths never
            // stack a second one (ImmersionBar keeps a fragment of its own in this activity).
            if (supportFragmentManager.findFragmentById(R.id.container) != null) return@observe
            addFragment()
        }
    }

    private fun addFragment() {
        // replace leaves at most one fragment in the container even when both paths call this
        // method.
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(
                R.id.container,
                //跳转有赞商城
                startYouZanFragment {
                    // url is read when the fragment is built, so it must be set before addFragment
                    // runs; a null url is passed on as is.
                    withString("jumpUrl", this@YouZanActivity.url)
                    withString("jumpTitle", "有赞商城")
                }
            ).commit()
    }

}
