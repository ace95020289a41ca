/*
 * Binds a message the customer sent into a row, and holds bindMessageContent, which the
 * other-message row also uses to fill its message area. bind hands its text view and attachment
 * layout to bindMessageContent, then sets the timestamp and the failed state. bindMessageContent
 * picks one of three displays from the type and attachment, and sets or removes each view it
 * touches. As a result, a recycled row never shows leftovers from an earlier message.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dranebex.ui.databinding.KusItemChatAttachmentBinding
import com.dranebex.ui.databinding.KusItemSelfChatMessageBinding
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatMessageState
import com.dranebex.ui.model.KusUiChatMessageType
import com.dranebex.ui.utils.extensions.asMessageTimestampText
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

/**
 * A message the customer sent: its text or attachment, its time, and the error line while it
 * failed to send; tapping a failed message sends it again.
 */
class KusSelfChatMessageItemViewHolder private constructor(
    val binding: KusItemSelfChatMessageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusUIChatMessage.SelfChatMessage, clickListener: ChatMessageItemListener) {
        // isSelf = true makes an attachment use the self-side name view and remove the other
        // side's.
        bindMessageContent(
            binding.tvMessageSelf,
            binding.attachmentLayout,
            data,
            data.message,
            data.type,
            isSelf = true,
            clickListener
        )
        val createdAt = data.createdAt
        // A missing time removes the timestamp line instead of leaving it empty.
        if (createdAt == null) {
            binding.tvTimestamp.remove()
        } else {
            binding.tvTimestamp.text = createdAt.asMessageTimestampText(binding.root.context)
            binding.tvTimestamp.show()
        }
        // Only FAILED shows the error line and makes the whole row tappable. Every other state
        // clears the click listener, so a recycled row can't retry a message that didn't fail.
        if (data.state == KusUIChatMessageState.FAILED) {
            binding.tvErrorMessage.show()
            binding.root.setOnClickListener { clickListener.onRetryClicked(data) }
        } else {
            binding.tvErrorMessage.remove()
            binding.root.setOnClickListener(null)
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusSelfChatMessageItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemSelfChatMessageBinding.inflate(layoutInflater, parent, false)
            return KusSelfChatMessageItemViewHolder(binding)
        }
    }
}

/**
 * Shows a message part in a chat row: an attachment (an image, or a named file), an image link, or
 * text that can be copied by a long press.
 */
internal fun bindMessageContent(
    messageView: android.widget.TextView,
    attachmentLayout: KusItemChatAttachmentBinding,
    chatMessage: KusUIChatMessage,
    message: String?,
    type: KusUiChatMessageType,
    isSelf: Boolean,
    clickListener: ChatMessageItemListener
) {
    // The attachment is read from chatMessage, while message and type come from the caller as
    // separate arguments.
    val attachment = chatMessage.attachment
    val nameView = if (isSelf) attachmentLayout.tvAttachmentNameSelf else attachmentLayout.tvAttachmentNameOther
    val otherNameView = if (isSelf) attachmentLayout.tvAttachmentNameOther else attachmentLayout.tvAttachmentNameSelf
    // Only one of the two name views can show: the other side's is removed first, whatever the
    // type.
    otherNameView.remove()
    when {
        // An ATTACHMENT type with a null attachment falls through to the last branch and shows
        // message as text.
        type == KusUiChatMessageType.ATTACHMENT && attachment != null -> {
            messageView.remove()
            attachmentLayout.root.show()
            // The MIME type decides the display: for example, image/png is shown as a picture,
            // while application/pdf gets the type icon and the file name.
            if (attachment.contentType.startsWith("image/")) {
                nameView.remove()
                attachmentLayout.ivAttachmentType.remove()
                attachmentLayout.imageAttachmentLayout.show()
                Glide.with(attachmentLayout.root).load(attachment.link).into(attachmentLayout.imageAttachment)
            } else {
                attachmentLayout.imageAttachmentLayout.remove()
                attachmentLayout.ivAttachmentType.show()
                nameView.text = attachment.name
                nameView.show()
            }
            // Both attachment kinds report the whole message to the listener, not just the link.
            attachmentLayout.root.setOnClickListener { clickListener.onAttachmentClicked(chatMessage) }
        }
        type == KusUiChatMessageType.IMAGE_LINK -> {
            messageView.remove()
            attachmentLayout.root.show()
            nameView.remove()
            attachmentLayout.ivAttachmentType.remove()
            attachmentLayout.imageAttachmentLayout.show()
            // For an image link, the message text itself is the URL loaded into the image view and
            // passed on a tap.
            Glide.with(attachmentLayout.root).load(message).into(attachmentLayout.imageAttachment)
            attachmentLayout.root.setOnClickListener { clickListener.onImageClicked(message) }
        }
        else -> {
            attachmentLayout.root.remove()
            messageView.text = message
            messageView.show()
            messageView.setOnLongClickListener {
                // Returning true marks the long press as consumed, so no further long-click
                // handling follows.
                clickListener.onTextLongClicked(message)
                true
            }
        }
    }
}
