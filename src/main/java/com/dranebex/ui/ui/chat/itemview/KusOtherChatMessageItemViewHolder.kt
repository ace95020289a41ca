package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.databinding.KusItemOtherChatMessageBinding
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.utils.extensions.asMessageTimestampText
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

/**
 * A message from an agent or the AI assistant: the sender's avatar when shown, the text or
 * attachment, the AI label and the time.
 */
class KusOtherChatMessageItemViewHolder private constructor(
    val binding: KusItemOtherChatMessageBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * lifecycleOwner is the screen's view lifecycle; the row keeps nothing beyond it.
     */
    fun bind(
        data: KusUIChatMessage.OtherChatMessage,
        clickListener: ChatMessageItemListener,
        lifecycleOwner: LifecycleOwner
    ) {
        bindMessageContent(
            binding.tvMessage,
            binding.attachmentLayout,
            data,
            data.message,
            data.type,
            isSelf = false,
            clickListener
        )
        // Without a user the avatar keeps its space, so a run of messages stays aligned.
        val user = data.user
        if (user == null) {
            binding.agentAvatar.hide()
        } else {
            binding.agentAvatar.setAvatarView(user.displayName, user.avatarUrl)
            binding.agentAvatar.show()
        }
        if (data.isAiResponse) binding.textAiGenerated.show() else binding.textAiGenerated.remove()
        val createdAt = data.createdAt
        if (createdAt == null) {
            binding.tvTimestamp.remove()
        } else {
            binding.tvTimestamp.text = createdAt.asMessageTimestampText(binding.root.context)
            binding.tvTimestamp.show()
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusOtherChatMessageItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemOtherChatMessageBinding.inflate(layoutInflater, parent, false)
            return KusOtherChatMessageItemViewHolder(binding)
        }
    }
}
