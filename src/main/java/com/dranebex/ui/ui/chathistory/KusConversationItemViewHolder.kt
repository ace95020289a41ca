package com.dranebex.ui.ui.chathistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.chat.TextPreview
import com.dranebex.ui.databinding.KusItemConversationBinding
import com.dranebex.ui.model.KusUIConversation
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

/**
 * One conversation row of the chat history: the last responder, the title, the last message text,
 * the time since that message and the unread count; a tap hands the conversation to the listener.
 */
internal class KusConversationItemViewHolder private constructor(
    val binding: KusItemConversationBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        conversation: KusUIConversation,
        listener: ConversationItemListener,
        lifecycleOwner: LifecycleOwner
    ) {
        // The last responder wins over the conversation's user for the avatar.
        val responder = conversation.previewDetails?.lastResponder
        binding.conversationAvatarView.setAvatarView(
            responder?.displayName ?: conversation.user?.displayName,
            responder?.avatarUrl ?: conversation.user?.avatarUrl
        )
        binding.tvConversationTitle.text = conversation.title
        binding.tvConversationMessage.text = (conversation.preview as? TextPreview)?.text
        binding.tvTimestamp.text = conversation.timeSinceLastMessage
        if (conversation.unreadMessageCount > 0) {
            binding.unreadCountBubble.text = conversation.unreadMessageCount.toString()
            binding.unreadCountBubble.show()
        } else {
            binding.unreadCountBubble.remove()
        }
        binding.root.setOnClickListener { listener.onClick(conversation) }
    }

    interface ConversationItemListener {
        fun onClick(conversation: KusUIConversation)
    }

    companion object {
        fun from(parent: ViewGroup): KusConversationItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemConversationBinding.inflate(layoutInflater, parent, false)
            return KusConversationItemViewHolder(binding)
        }
    }
}
