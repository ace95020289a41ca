/*
 * Plugs text questions into a KusAdapter list. It diffs KusUICsatTextTemplate items and binds each
 * one to a KusTextSatisfactionItemViewHolder. The shared listener and the lock flag are fixed when
 * this item view is constructed.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUICsatTextTemplate

internal class KusCsatTextQuestionItemView(private val clickListener: KusCsatTextQuestionListener,
                                           private val isLocked : Boolean) :
    KusItemView<KusUICsatTextTemplate, KusTextSatisfactionItemViewHolder>(KusUICsatTextTemplate::class.java) {

    override fun getFeedItemType(): Int = R.layout.kus_item_csat_text_question

    override fun areItemsTheSame(
        oldItem: KusUICsatTextTemplate,
        newItem: KusUICsatTextTemplate
    ): Boolean {
        // Identity is the question id, so edited text for the same question is a content change,
        // not a new item.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: KusUICsatTextTemplate,
        newItem: KusUICsatTextTemplate
    ): Boolean {
        return oldItem == newItem
    }

    override fun bindViewHolder(
        model: KusUICsatTextTemplate,
        viewHolder: KusTextSatisfactionItemViewHolder
    ) {
        // isLocked belongs to this item view rather than the model, so it never triggers a rebind
        // through the diff.
        viewHolder.bind(model, clickListener,isLocked)
    }

    override fun createViewHolder(parent: ViewGroup): KusTextSatisfactionItemViewHolder {
        return KusTextSatisfactionItemViewHolder.from(parent)
    }

}
