/*
 * Adapts SelfChatMessage items for a list adapter, with the layout resource as the view type. Rows
 * match by id and are rebound only when the message as a whole differs. Holders come from
 * KusSelfChatMessageItemViewHolder.from and get the click listener given at construction, but no
 * lifecycle owner, unlike the other-message view.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusUIChatMessage

class KusSelfChatMessageItemView(private val clickListener: ChatMessageItemListener) :
    KusItemView<KusUIChatMessage.SelfChatMessage, KusSelfChatMessageItemViewHolder>(
        KusUIChatMessage.SelfChatMessage::class.java
    ) {

    override fun getFeedItemType(): Int = R.layout.kus_item_self_chat_message

    override fun areContentsTheSame(
        oldItem: KusUIChatMessage.SelfChatMessage,
        newItem: KusUIChatMessage.SelfChatMessage
    ): Boolean =
        oldItem == newItem

    override fun areItemsTheSame(
        oldItem: KusUIChatMessage.SelfChatMessage,
        newItem: KusUIChatMessage.SelfChatMessage
    ): Boolean =
        oldItem.id == newItem.id

    override fun bindViewHolder(
        model: KusUIChatMessage.SelfChatMessage,
        viewHolder: KusSelfChatMessageItemViewHolder
    ) =
        viewHolder.bind(model, clickListener)

    override fun createViewHolder(parent: ViewGroup) = KusSelfChatMessageItemViewHolder.from(parent)
}
