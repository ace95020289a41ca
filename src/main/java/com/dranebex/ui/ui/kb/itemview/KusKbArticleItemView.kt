/*
 * Fits knowledge-base articles into the shared item-view scheme. It claims KusKbArticle models,
 * names the article layout as the item type, builds holders through
 * KusKbArticleItemViewHolder.from and hands every bind the listener given at construction.
 */
package com.dranebex.ui.ui.kb.itemview

import android.view.ViewGroup
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

internal class KusKbArticleItemView constructor(
    private val kbItemListener: KbArticleItemListener
) : KusItemView<KusKbArticle, KusKbArticleItemViewHolder>(
    KusKbArticle::class.java
) {

    override fun getFeedItemType(): Int {
        return R.layout.kus_item_kb_article
    }

    override fun createViewHolder(parent: ViewGroup): KusKbArticleItemViewHolder {
        return KusKbArticleItemViewHolder.from(parent)
    }

    override fun bindViewHolder(
        model: KusKbArticle,
        viewHolder: KusKbArticleItemViewHolder
    ) {
        viewHolder.bind(model, kbItemListener)
    }

    override fun areContentsTheSame(oldItem: KusKbArticle, newItem: KusKbArticle): Boolean {
        return oldItem == newItem
    }

    /**
     * Identity rests on the title alone, so two articles with equal titles count as the same item
     * even if their other fields differ.
     */
    override fun areItemsTheSame(oldItem: KusKbArticle, newItem: KusKbArticle): Boolean {
        return oldItem.title == newItem.title
    }
}
