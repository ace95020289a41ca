/*
 * Holds one inflated article row. from() inflates the row against its parent without attaching it,
 * and bind() fills in the title and click handling for each article shown.
 */
package com.dranebex.ui.ui.kb.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.ui.databinding.KusItemKbArticleBinding
import com.dranebex.ui.utils.extensions.remove

/**
 * Shows one knowledge base article by its title.
 */
internal class KusKbArticleItemViewHolder private constructor(val binding: KusItemKbArticleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(article: KusKbArticle, listener: KbArticleItemListener) {
        binding.title.text = article.title
        // The description is hidden on every bind, so the row stays a single title line even when
        // its holder is recycled.
        binding.description.remove()
        // Replaced on each bind, so a recycled row reports the article it now shows.
        binding.root.setOnClickListener { listener.onClick(article) }
    }

    companion object {
        fun from(parent: ViewGroup): KusKbArticleItemViewHolder {
            val binding = KusItemKbArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return KusKbArticleItemViewHolder(binding)
        }
    }
}
