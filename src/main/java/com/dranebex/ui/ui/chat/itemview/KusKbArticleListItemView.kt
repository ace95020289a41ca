/*
 * Describes to an adapter how each KusKbArticle is shown inside an article list message. The
 * layout id serves as the view type, and the shared KbArticleClickListener is passed to each bind.
 * Articles are matched by articleId and compared by full equality, so an article whose content
 * changes but keeps its articleId is rebound in place.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

internal class KusKbArticleListItemView(private val clickListener: KbArticleClickListener) :
    KusItemView<KusKbArticle, KusKbArticleListItemViewHolder>(KusKbArticle::class.java) {

    override fun getFeedItemType(): Int {
        return R.layout.kus_item_kb_article_list
    }

    override fun areContentsTheSame(oldItem: KusKbArticle, newItem: KusKbArticle): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: KusKbArticle, newItem: KusKbArticle): Boolean {
        return oldItem.articleId == newItem.articleId
    }

    override fun bindViewHolder(model: KusKbArticle, viewHolder: KusKbArticleListItemViewHolder) {
        viewHolder.bind(model, clickListener)
    }

    override fun createViewHolder(parent: ViewGroup): KusKbArticleListItemViewHolder {
        return KusKbArticleListItemViewHolder.from(parent)
    }
}
