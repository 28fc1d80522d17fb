/*
 * Binds a full-width component card: an optional bold title, an optional "more" link and a
 * RecyclerView of media entries, all driven by the item's propValue and the tenant uiStyle. Each
 * bind sets visibility and padding, puts a new MediaAdapter on the list whose clicks open the
 * entry's details with this provider's columnId and columnName, and replaces the item decoration.
 * Follow events from LiveEventBus set groupIsFans on the matching entry and refresh only that row
 * with a payload.
 */
package com.welmenia.media.news.ui.adapter.layout.component

import android.graphics.Typeface
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.notifyChanged
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.news.ui.adapter.layout.MediaAdapter
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.provider.news.startMedia
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem14Binding
import com.welmenia.media.style.extensions.componentDrawCardBg
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.EventFollowModel

class ComponentMediaProvider(
    private val owner: LifecycleOwner,
    private val columnId: String?,
    private val columnName: String?
) :
    BaseComponentItemProvider<ComponentStyleModel, AppCommonItem14Binding>() {

    override fun convert(
        binding: AppCommonItem14Binding,
        position: Int,
        item: ComponentStyleModel
    ) {
        // The divider shows if there are entries or a title, so an empty list with showListTitle
        // true still keeps it.
        binding.componentDivider.isVisible = !item.propValue.dataList.isNullOrEmpty() || item.propValue.showListTitle == true
        binding.itemInclude.tvTitle.isVisible = item.propValue.showListTitle == true
        binding.itemInclude.tvTitle.text = item.propValue.listTitle
        binding.itemInclude.tvTitle.setTypeface(binding.itemInclude.tvTitle.typeface, Typeface.BOLD)
        binding.itemInclude.tvMore.isVisible = item.propValue.showMore == true

        binding.itemInclude.tvMore.throttleClick {
            // If either jump field is null or blank, the "more" link opens the media start action;
            // only when both are set does it open details for the configured jump target.
            if (item.propValue.jumpType.isNullOrBlank()
                || item.propValue.jumpContentType.isNullOrBlank()
            ) {
                startMedia(MediaStartAction(this, this@ComponentMediaProvider))
            } else {
                startDetails(
                    item.propValue.jumpType,
                    item.propValue.jumpContentType,
                    item.propValue.jumpId,
                    batchCode = item.propValue.batchCode)
            }
        }

        // Top padding is 14dp in uiStyle 2 and 18dp otherwise; bottom padding is 6dp only for
        // uiStyle 2 with an empty list, e.g. uiStyle 2 with no entries gives 14dp top and 6dp
        // bottom.
        binding.includeRoot.setPadding(
            0, dp2px(
                if (MMKVTenantOwner.uiStyle == 2) {
                    14f
                } else {
                    18f
                }
            )
                .toInt(), 0, dp2px(if (item.propValue.dataList.isNullOrEmpty() && MMKVTenantOwner.uiStyle == 2) 6f else 0f).toInt()
        )
        // The card background is drawn only in uiStyle 2; other styles keep the plain layout.
        if (MMKVTenantOwner.uiStyle == 2) {
            binding.root.componentDrawCardBg(binding.componentDivider)
        }

        binding.recycleView.isVisible = !item.propValue.dataList.isNullOrEmpty()
        // Must be read before the assignment below, which makes the adapter non-null and would
        // make this always false.
        val firstBind = binding.recycleView.adapter == null
        val adapter = MediaAdapter().apply {
            binding.recycleView.adapter = this
        }
        adapter.setList(item.propValue.dataList)
        // getItemOrNull returns null for a position outside the list, so such a click does
        // nothing.
        adapter.setOnItemClickListener { _, _, position ->
            val childItem = adapter.getItemOrNull(position)
            if (childItem != null) {
                startDetails(
                    "2",
                    "24",
                    childItem.groupId,
                    nickName = childItem.groupName,
                    columnId = columnId,
                    columnName = columnName,
                    batchCode = childItem.batchCode
                )
            }
        }
        // A recycled view keeps the decoration from its last bind, so removing index 0 stops each
        // rebind from stacking another one.
        if (binding.recycleView.itemDecorationCount > 0) {
            binding.recycleView.removeItemDecorationAt(0)
        }
        binding.recycleView.addItemDecoration(MediaItemDecoration())

        // A follow event updates the matching entry whose groupId equals the event's contentId.
        // The observer lasts as long as owner, so only a view's first bind adds one; it works on
        // the adapter that the view holds when the event comes.
        if (firstBind) LiveEventBus
            .get("event_follow", EventFollowModel::class.java)
            .observe(owner) {
                runOnUIThread {
                    // The adapter is read at event time because each bind puts a new one on the
                    // view; the one captured at the first bind may no longer be shown.
                    val adapter = binding.recycleView.adapter as MediaAdapter
                    // Only the first entry with a matching groupId is updated; with no match the
                    // event is ignored.
                    adapter.data.find { entry -> entry.groupId == it.contentId }?.let { item ->
                        val itemPosition = adapter.getItemPosition(item)
                        binding.recycleView.notifyChanged {
                            item.groupIsFans = it.isFollow
                            // The "payload_follow" payload lets the adapter refresh just the
                            // follow state of that row.
                            adapter.notifyItemChanged(
                                itemPosition,
                                "payload_follow"
                            )
                        }
                    }
                }
            }
    }

    override fun isFullSpanItem(): Boolean = true
}
