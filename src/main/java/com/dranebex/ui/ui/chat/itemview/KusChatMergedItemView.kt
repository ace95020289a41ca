/*
 * Shows the notice that this conversation was merged. A tap passes the merge id from the bound
 * model to the listener. Rows are keyed by that merge id rather than by an event id.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusItemChatMergedBinding
import com.dranebex.ui.model.KusUIChatMergedEvent

/**
 * Adapter row for [KusUIChatMergedEvent]; its button opens the conversation this one was merged
 * into.
 */
class KusChatMergedItemView(private val clickListener: KusOpenMergedConversationClickListener) :
    KusItemView<KusUIChatMergedEvent, KusChatMergedItemView.ViewHolder>(KusUIChatMergedEvent::class.java) {

    class ViewHolder(val binding: KusItemChatMergedBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getFeedItemType(): Int = R.layout.kus_item_chat_merged

    override fun createViewHolder(parent: ViewGroup) =
        ViewHolder(KusItemChatMergedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindViewHolder(model: KusUIChatMergedEvent, viewHolder: ViewHolder) {
        // The listener is set on each bind with the current model's merge id, so a recycled row
        // opens the right conversation.
        viewHolder.binding.btnOpenConversation.setOnClickListener {
            clickListener.openMergedConversation(model.conversationMergeId)
        }
    }

    override fun areContentsTheSame(oldItem: KusUIChatMergedEvent, newItem: KusUIChatMergedEvent) = oldItem == newItem

    /**
     * Two events with the same merge id are one row; changes to their other fields only rebind it.
     */
    override fun areItemsTheSame(oldItem: KusUIChatMergedEvent, newItem: KusUIChatMergedEvent) =
        oldItem.conversationMergeId == newItem.conversationMergeId
}
