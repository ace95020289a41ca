/*
 * A fixed row for a chat-ended event: the layout supplies everything shown, so binding does
 * nothing and the model matters only for telling rows apart.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusItemChatEndedBinding
import com.dranebex.ui.model.KusUIChatEndedEvent

/**
 * Adapter row for [KusUIChatEndedEvent]; its text comes from the layout.
 */
class KusChatEndedItemView :
    KusItemView<KusUIChatEndedEvent, KusChatEndedItemView.ViewHolder>(KusUIChatEndedEvent::class.java) {

    class ViewHolder(val binding: KusItemChatEndedBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getFeedItemType(): Int = R.layout.kus_item_chat_ended

    override fun createViewHolder(parent: ViewGroup) =
        ViewHolder(KusItemChatEndedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Nothing here reads the model, so a recycled row keeps showing the same layout text.
     */
    override fun bindViewHolder(model: KusUIChatEndedEvent, viewHolder: ViewHolder) {}

    /**
     * Equality and id only decide whether a row is kept or replaced; since binding is empty, a
     * content change redraws nothing new.
     */
    override fun areContentsTheSame(oldItem: KusUIChatEndedEvent, newItem: KusUIChatEndedEvent) = oldItem == newItem

    override fun areItemsTheSame(oldItem: KusUIChatEndedEvent, newItem: KusUIChatEndedEvent) = oldItem.id == newItem.id
}
