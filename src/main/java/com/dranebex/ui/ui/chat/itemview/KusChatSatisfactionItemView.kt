/*
 * Adapter entry for the satisfaction form: inflation and binding are left to
 * KusChatSatisfactionItemViewHolder, which receives the model and the rating listener on each
 * bind.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.SatisfactionRatingItemListener

/**
 * Adapter row for the satisfaction form shown after a chat ends.
 */
internal class KusChatSatisfactionItemView(private val clickListener: SatisfactionRatingItemListener) :
    KusItemView<KusUIChatSatisfaction, KusChatSatisfactionItemViewHolder>(KusUIChatSatisfaction::class.java) {

    override fun getFeedItemType(): Int = R.layout.kus_item_chat_satisfaction_form

    override fun createViewHolder(parent: ViewGroup) = KusChatSatisfactionItemViewHolder.from(parent)

    override fun bindViewHolder(model: KusUIChatSatisfaction, viewHolder: KusChatSatisfactionItemViewHolder) {
        // The same listener instance is shared by every form row this item view binds.
        viewHolder.bind(model, clickListener)
    }

    override fun areContentsTheSame(oldItem: KusUIChatSatisfaction, newItem: KusUIChatSatisfaction) = oldItem == newItem

    /**
     * Forms match by id; any other change counts as new content.
     */
    override fun areItemsTheSame(oldItem: KusUIChatSatisfaction, newItem: KusUIChatSatisfaction) = oldItem.id == newItem.id
}
