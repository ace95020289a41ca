/*
 * Draws one quick reply in a chat list. bind first resets every part of the reused row, shows the
 * follow-up text and avatar if present, then picks a layout by template type. The quick reply,
 * deflection, MLL and answer feedback types fill the chip group with chips whose clicks go to
 * different QuickReplyClickListener methods. The list type fills a nested list instead, and any
 * other type leaves the row showing only the optional text.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.dranebex.core.models.chat.KusMessageTemplateType
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusItemQuickReplyBinding
import com.dranebex.ui.model.KusQuickReply
import com.dranebex.ui.model.QuickReplyClickListener
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

internal class KusQuickReplyItemViewHolder private constructor(val binding: KusItemQuickReplyBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusQuickReply, clickListener: QuickReplyClickListener) {
        // Holders are reused for other replies, so the chips, the nested adapter and every view's
        // visibility from the previous bind are cleared before anything is shown. Without this,
        // old chips would stack up with the new ones.
        binding.chipGroup.removeAllViews()
        binding.rvActions.adapter = null
        binding.chipGroup.hide()
        binding.agentAvatar.remove()
        binding.tvMessage.remove()
        binding.rvActions.hide()
        // Null or empty follow-up text keeps both the message and the avatar hidden.
        if (!data.followupText.isNullOrEmpty()) {
            binding.tvMessage.text = data.followupText
            binding.tvMessage.show()
            // The avatar is shown only together with follow-up text, so a reply with a user but no
            // text gets no avatar.
            if (data.user != null) {
                binding.agentAvatar.show()
                binding.agentAvatar.setAvatarView(data.user.displayName, data.user.avatarUrl)
            }
        }

        when (data.type) {
            KusMessageTemplateType.QUICK_REPLY -> showQuickReply(data, clickListener)

            KusMessageTemplateType.DEFLECTION -> showKbQuickReply(data, clickListener)

            KusMessageTemplateType.MLL -> showMLLQuickReply(data, clickListener)

            KusMessageTemplateType.LIST -> showKobjectActionQuickReply(data, clickListener)

            KusMessageTemplateType.ANSWER_BUTTON_FEEDBACK -> showAnswerFeedbackQuickReply(
                data,
                clickListener
            )

            else -> {}
        }
    }

    private fun showQuickReply(reply: KusQuickReply, listener: QuickReplyClickListener) {
        binding.chipGroup.show()
        // A null action list adds no chips, which leaves the chip group shown but empty.
        reply.actions?.forEach { action ->
            val chip = Chip(itemView.context, null)
            chip.text = action.displayText
            chip.setOnClickListener { listener.chipSelected(action) }
            binding.chipGroup.addView(chip)
        }
    }

    private fun showKbQuickReply(reply: KusQuickReply, listener: QuickReplyClickListener) {
        binding.chipGroup.show()
        reply.actions?.forEach { action ->
            val chip = Chip(itemView.context, null)
            chip.text = action.displayText
            chip.setOnClickListener { listener.kbChipSelected(action, reply) }
            binding.chipGroup.addView(chip)
        }
    }

    private fun showKobjectActionQuickReply(
        reply: KusQuickReply,
        listener: QuickReplyClickListener
    ) {
        binding.rvActions.show()
        // A fresh adapter is built on every bind, and the reset at the top of bind drops the
        // previous one.
        val rvAdapter = KusAdapter.createInstance(KusKObjectActionItemView(listener))
        binding.rvActions.adapter = rvAdapter
        rvAdapter.submitList(reply.listActions)
    }

    private fun showMLLQuickReply(reply: KusQuickReply, listener: QuickReplyClickListener) {
        binding.chipGroup.show()
        reply.children?.forEach { child ->
            val chip = Chip(itemView.context, null)
            chip.text = child.displayName
            chip.setOnClickListener { listener.mllChipSelected(child, reply) }
            // Children with nested options get a chevron that opens the same level
            if (!child.children.isNullOrEmpty()) {
                chip.setCloseIconResource(R.drawable.ic_kus_chevron_right)
                chip.isCloseIconVisible = true
                chip.setOnCloseIconClickListener { listener.mllChipSelected(child, reply) }
            }
            binding.chipGroup.addView(chip)
        }
    }

    private fun showAnswerFeedbackQuickReply(
        reply: KusQuickReply,
        listener: QuickReplyClickListener
    ) {
        binding.chipGroup.show()
        reply.actions?.forEach { action ->
            val chip = Chip(itemView.context, null)
            chip.text = action.displayText
            chip.setOnClickListener { listener.answerFeedbackChipSelected(action, reply) }
            binding.chipGroup.addView(chip)
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusQuickReplyItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView adds the row to the parent itself.
            // The parent is passed only to supply layout params.
            val binding = KusItemQuickReplyBinding.inflate(inflater, parent, false)
            return KusQuickReplyItemViewHolder(binding)
        }
    }
}
