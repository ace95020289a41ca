/*
 * Describes to the chat list how article list chat messages are shown. The layout id doubles as
 * the view type, holders come from KusKbArticleChatMessageItemViewHolder.from, and bind receives
 * the shared KbArticleClickListener. Items are matched by id and compared by full equality, so a
 * message whose content changes but keeps its id is rebound in place instead of being replaced.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUIChatMessage

internal class KusKbArticleChatMessageItemView(private val clickListener: KbArticleClickListener) :
    KusItemView<KusUIChatMessage.KbArticleListChatMessage, KusKbArticleChatMessageItemViewHolder>(
        KusUIChatMessage.KbArticleListChatMessage::class.java
    ) {

    override fun getFeedItemType(): Int {
        return R.layout.kus_item_kb_article_chat_message
    }

    override fun areContentsTheSame(
        oldItem: KusUIChatMessage.KbArticleListChatMessage, newItem: KusUIChatMessage.KbArticleListChatMessage,
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: KusUIChatMessage.KbArticleListChatMessage,
        newItem: KusUIChatMessage.KbArticleListChatMessage,
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun bindViewHolder(model: KusUIChatMessage.KbArticleListChatMessage, viewHolder: KusKbArticleChatMessageItemViewHolder) {
        viewHolder.bind(model, clickListener)
    }

    override fun createViewHolder(parent: ViewGroup): KusKbArticleChatMessageItemViewHolder {
        return KusKbArticleChatMessageItemViewHolder.from(parent)
    }
}
