/*
 * Shows a topic page whose content arrives from TopicViewModel. The activity hands jumpId to the
 * view model and starts the state layout in loading. It then switches the layout to empty, error
 * or content as each LiveData emits. A retry from the layout calls refresh, and every result
 * replaces the fragment in the container with the one built from it.
 */
package com.welmenia.media.news.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityTopicNewBinding
import com.welmenia.media.news.getSubjectFragment
import com.welmenia.media.news.viewmodels.TopicViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist

@PageTypeWhitelist
@PageWhitelist
class TopicActivity : BaseActivity(R.layout.news_activity_topic_new) {
    var jumpId: String? = null
    private val binding by viewBinding<NewsActivityTopicNewBinding>()
    private val viewModel by viewModels<TopicViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id is handed over before the refresh callback and observers are set up; jumpId may
        // still be null at this point.
        viewModel.setSubjectId(jumpId)
        binding.stateLayout.onRefresh {
            viewModel.refresh()
        }.showLoading()
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.result.observe(this) {
            binding.stateLayout.showContent()
            val subjectFragment = it.getSubjectFragment()
            // commitAllowingStateLoss lets the swap run even if a result arrives after the
            // activity state was saved, though the change can then be lost on restore.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, subjectFragment)
                .commitAllowingStateLoss()
        }
    }
}
