/*
 * Fills one article list chat message with its text, an optional timestamp with an AI-generated
 * label, the agent avatar and a nested list of articles. The nested list gets a new KusAdapter
 * built from KusKbArticleListItemView. Taps on single articles therefore reach the same
 * KbArticleClickListener that was passed to bind.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusItemKbArticleChatMessageBinding
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.utils.extensions.asMessageTimestampText
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

internal class KusKbArticleChatMessageItemViewHolder private constructor(
    val binding: KusItemKbArticleChatMessageBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: KusUIChatMessage.KbArticleListChatMessage, clickListener: KbArticleClickListener) {
        binding.apply {
            tvMessage.text = data.message

            val createdAt = data.createdAt

            // The AI label is tied to the timestamp: it shows only when createdAt is present and
            // isAiResponse is true, and it is removed in every other case.
            if (createdAt == null) {
                tvTimestamp.remove()
                textAiGenerated.remove()
            } else {
                tvTimestamp.show()
                tvTimestamp.text = createdAt.asMessageTimestampText(itemView.context)

                if (data.isAiResponse) {
                    textAiGenerated.show()
                } else {
                    textAiGenerated.remove()
                }
            }

            // When user is null, the avatar view is left as it is, and no call is made to change
            // it.
            data.user?.let {
                agentAvatar.setAvatarView(it.displayName, it.avatarUrl)
            }

            if (data.articles.isNullOrEmpty()) {
                rvArticles.remove()
            } else {
                rvArticles.show()

                // A fresh adapter is created on every bind that has articles, so the nested list
                // does not share adapter state with an item bound earlier.
                val articlesAdapter = KusAdapter.createInstance(KusKbArticleListItemView(clickListener))
                rvArticles.adapter = articlesAdapter
                articlesAdapter.submitList(data.articles)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusKbArticleChatMessageItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemKbArticleChatMessageBinding.inflate(layoutInflater, parent, false)
            return KusKbArticleChatMessageItemViewHolder(binding)
        }
    }
}
