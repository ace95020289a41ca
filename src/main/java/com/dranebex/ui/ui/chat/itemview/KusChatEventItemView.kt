package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusItemChatEventBinding
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIEventType

/**
 * Adapter row for an event inside the message list: the chat ended, or new messages start here.
 */
class KusChatEventItemView :
    KusItemView<KusUIChatMessage.KusChatEvent, KusChatEventItemView.ViewHolder>(KusUIChatMessage.KusChatEvent::class.java) {

    class ViewHolder(val binding: KusItemChatEventBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The layout's own text tells the chat ended; it is kept for rows that are recycled.
         */
        val endedText: CharSequence? = binding.tvChatEndedMessage.text
    }

    override fun getFeedItemType(): Int = R.layout.kus_item_chat_event

    override fun createViewHolder(parent: ViewGroup) =
        ViewHolder(KusItemChatEventBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindViewHolder(model: KusUIChatMessage.KusChatEvent, viewHolder: ViewHolder) {
        viewHolder.binding.tvChatEndedMessage.text = when (model.type) {
            KusUIEventType.ENDED -> viewHolder.endedText
            KusUIEventType.NEW_MESSAGES -> viewHolder.itemView.context.getString(R.string.kus_new_messages)
        }
    }

    override fun areContentsTheSame(oldItem: KusUIChatMessage.KusChatEvent, newItem: KusUIChatMessage.KusChatEvent) =
        oldItem == newItem

    override fun areItemsTheSame(oldItem: KusUIChatMessage.KusChatEvent, newItem: KusUIChatMessage.KusChatEvent) =
        oldItem.id == newItem.id
}
