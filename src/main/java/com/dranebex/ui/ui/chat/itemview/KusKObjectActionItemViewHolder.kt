/*
 * Fills a list-template row from one kobject action. The title is always set; the details and
 * image are shown only when non-blank. A tap passes the whole action to the quick reply listener.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dranebex.core.models.chat.KusKObjectAction
import com.dranebex.ui.databinding.KusItemKobjectActionBinding
import com.dranebex.ui.model.QuickReplyClickListener
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

/**
 * One kobject action of a list template: its title, details and image; a tap selects the action.
 */
internal class KusKObjectActionItemViewHolder private constructor(
    val binding: KusItemKobjectActionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusKObjectAction, clickListener: QuickReplyClickListener) {
        binding.actionTitle.text = data.titleText
        // Blank or null details remove the view instead of showing empty text.
        if (data.detailsText.isNullOrBlank()) {
            binding.actionDescription.remove()
        } else {
            // The text is set on every non-blank bind, so a recycled row never keeps the previous
            // action's details.
            binding.actionDescription.text = data.detailsText
            binding.actionDescription.show()
        }
        if (data.imageUrl.isNullOrBlank()) {
            // Glide's clear cancels any load still pending from an earlier bind of this recycled
            // row, so an old image can't land in the hidden view.
            Glide.with(binding.root).clear(binding.actionImage)
            binding.actionImage.remove()
        } else {
            // A new Glide load into the same ImageView replaces any earlier request for it.
            Glide.with(binding.root).load(data.imageUrl).into(binding.actionImage)
            binding.actionImage.show()
        }
        binding.root.setOnClickListener { clickListener.kObjectActionSelected(data) }
    }

    companion object {
        fun from(parent: ViewGroup): KusKObjectActionItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemKobjectActionBinding.inflate(layoutInflater, parent, false)
            return KusKObjectActionItemViewHolder(binding)
        }
    }
}
