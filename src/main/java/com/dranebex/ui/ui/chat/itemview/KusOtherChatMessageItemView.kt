/*
 * Adapts OtherChatMessage items for a list adapter, using the layout resource as the view type.
 * The diff treats messages with equal ids as the same row and redraws that row only when the whole
 * message differs. Each bind passes the shared click listener and lifecycle owner to the holder.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusUIChatMessage

class KusOtherChatMessageItemView(
    private val clickListener: ChatMessageItemListener,
    private val lifecycleOwner: LifecycleOwner
) :
    KusItemView<KusUIChatMessage.OtherChatMessage, KusOtherChatMessageItemViewHolder>(
        KusUIChatMessage.OtherChatMessage::class.java
    ) {

    override fun getFeedItemType(): Int = R.layout.kus_item_other_chat_message

    override fun areContentsTheSame(
        oldItem: KusUIChatMessage.OtherChatMessage,
        newItem: KusUIChatMessage.OtherChatMessage
    ): Boolean =
        oldItem == newItem

    override fun areItemsTheSame(
        oldItem: KusUIChatMessage.OtherChatMessage,
        newItem: KusUIChatMessage.OtherChatMessage
    ): Boolean =
        oldItem.id == newItem.id

    /**
     * The lifecycle owner given at construction goes to every holder, so all rows bound by this
     * item view share the same one.
     */
    override fun bindViewHolder(
        model: KusUIChatMessage.OtherChatMessage,
        viewHolder: KusOtherChatMessageItemViewHolder
    ) =
        viewHolder.bind(model, clickListener, lifecycleOwner)

    override fun createViewHolder(parent: ViewGroup) = KusOtherChatMessageItemViewHolder.from(parent)
}
