/*
 * Adapts KusQuickReply items for a list adapter. Holders are built by
 * KusQuickReplyItemViewHolder.from and bound with the shared QuickReplyClickListener.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusQuickReply
import com.dranebex.ui.model.QuickReplyClickListener

internal class KusQuickReplyItemView(private val clickListener: QuickReplyClickListener) :
    KusItemView<KusQuickReply, KusQuickReplyItemViewHolder>(KusQuickReply::class.java) {

    override fun getFeedItemType(): Int = R.layout.kus_item_quick_reply

    override fun areContentsTheSame(oldItem: KusQuickReply, newItem: KusQuickReply): Boolean =
        oldItem == newItem

    /**
     * A row's identity is its template type only. Two replies of the same type count as one row,
     * so a new reply of that type updates the old row instead of adding another.
     */
    override fun areItemsTheSame(oldItem: KusQuickReply, newItem: KusQuickReply): Boolean =
        oldItem.type == newItem.type

    override fun bindViewHolder(
        model: KusQuickReply,
        viewHolder: KusQuickReplyItemViewHolder
    ) =
        viewHolder.bind(model, clickListener)

    override fun createViewHolder(parent: ViewGroup) = KusQuickReplyItemViewHolder.from(parent)
}
