/*
 * Shows the notice that a conversation was deleted as a row of the chat list, and forwards a tap
 * on its button to the listener given at construction. The model's fields are never displayed;
 * only its id and equality are used, to decide how the list updates.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusItemChatDeletedBinding
import com.dranebex.ui.model.KusUIChatDeletedEvent

/**
 * Adapter row for [KusUIChatDeletedEvent]; its button starts a new conversation.
 */
class KusChatDeletedItemView(private val clickListener: KusOpenNewConversationClickListener) :
    KusItemView<KusUIChatDeletedEvent, KusChatDeletedItemView.ViewHolder>(KusUIChatDeletedEvent::class.java) {

    class ViewHolder(val binding: KusItemChatDeletedBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getFeedItemType(): Int = R.layout.kus_item_chat_deleted

    override fun createViewHolder(parent: ViewGroup) =
        ViewHolder(KusItemChatDeletedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindViewHolder(model: KusUIChatDeletedEvent, viewHolder: ViewHolder) {
        // The click ignores the model, so every deleted-event row starts a new conversation the
        // same way.
        viewHolder.binding.btnNewConversation.setOnClickListener { clickListener.openNewConversation() }
    }

    override fun areContentsTheSame(oldItem: KusUIChatDeletedEvent, newItem: KusUIChatDeletedEvent) = oldItem == newItem

    /**
     * Rows match by event id.
     */
    override fun areItemsTheSame(oldItem: KusUIChatDeletedEvent, newItem: KusUIChatDeletedEvent) = oldItem.id == newItem.id
}
