/*
 * Holds one inflated category row. from() inflates it against its parent without attaching it, and
 * bind() sets the title, the description's visibility and the click handling for each category.
 */
package com.dranebex.ui.ui.kb.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.ui.databinding.KusItemKbCategoryBinding
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

/**
 * Shows one knowledge base category: its title, and its description when it has one.
 */
internal class KusKbCategoryItemViewHolder private constructor(val binding: KusItemKbCategoryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(category: KusKbCategory, listener: KbCategoryItemListener) {
        binding.title.text = category.title
        // Both branches set visibility because a recycled holder still carries the state of the
        // category it showed before. Null and empty descriptions are hidden alike, but a blank one
        // such as "  " is shown.
        if (category.description.isNullOrEmpty()) {
            binding.description.remove()
        } else {
            binding.description.text = category.description
            binding.description.show()
        }
        // Replaced on every bind so that a click reports the category the row currently shows.
        binding.root.setOnClickListener { listener.onClick(category) }
    }

    companion object {
        fun from(parent: ViewGroup): KusKbCategoryItemViewHolder {
            val binding = KusItemKbCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return KusKbCategoryItemViewHolder(binding)
        }
    }
}
