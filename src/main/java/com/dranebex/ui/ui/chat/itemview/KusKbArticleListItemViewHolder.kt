/*
 * Puts an article's title in a row and hands the article to the listener on a tap. from inflates
 * the layout against the parent without attaching it.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.ui.databinding.KusItemKbArticleListBinding

/**
 * One article row inside a chat message's article list; a tap hands the article to the listener.
 */
internal class KusKbArticleListItemViewHolder private constructor(
    val binding: KusItemKbArticleListBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: KusKbArticle, clickListener: KbArticleClickListener) {
        binding.title.text = data.title
        // Each bind replaces the click listener, so a recycled row reports the article it
        // currently shows.
        binding.root.setOnClickListener { clickListener.kbArticleClicked(data) }
    }

    companion object {
        fun from(parent: ViewGroup): KusKbArticleListItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemKbArticleListBinding.inflate(layoutInflater, parent, false)
            return KusKbArticleListItemViewHolder(binding)
        }
    }
}
