package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusItemAgentTypingBinding
import com.dranebex.ui.model.KusUITypingIndicator

/**
 * Adapter row that shows an agent typing: the agent's avatar beside the moving dots.
 */
class KusTypingIndicatorItemView :
    KusItemView<KusUITypingIndicator, KusTypingIndicatorItemView.ViewHolder>(KusUITypingIndicator::class.java) {

    class ViewHolder(val binding: KusItemAgentTypingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getFeedItemType(): Int = R.layout.kus_item_agent_typing

    override fun createViewHolder(parent: ViewGroup) =
        ViewHolder(KusItemAgentTypingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindViewHolder(model: KusUITypingIndicator, viewHolder: ViewHolder) {
        viewHolder.binding.kusTypingAvatar.setAvatarView(model.user?.displayName, model.user?.avatarUrl)
    }

    override fun areContentsTheSame(oldItem: KusUITypingIndicator, newItem: KusUITypingIndicator) = oldItem == newItem

    /**
     * A chat shows one typing row at most, so any two are the same row.
     */
    override fun areItemsTheSame(oldItem: KusUITypingIndicator, newItem: KusUITypingIndicator) = true
}
