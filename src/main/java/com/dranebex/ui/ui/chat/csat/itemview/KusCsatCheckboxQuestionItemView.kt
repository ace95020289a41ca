/*
 * Adapter row for a CSAT checkbox question: the view holder comes from
 * KusCheckboxSatisfactionItemViewHolder.from, and each bind hands it the model together with the
 * listener and lock flag this item view was built with.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUICsatCheckboxTemplate

/**
 * Renders one checkbox question of a CSAT form; the lock flag applies to every question it binds.
 */
internal class KusCsatCheckboxQuestionItemView(
    private val clickListener: KusCsatCheckboxQuestionListener,
    private val isLocked: Boolean
) : KusItemView<KusUICsatCheckboxTemplate, KusCheckboxSatisfactionItemViewHolder>(KusUICsatCheckboxTemplate::class.java) {

    override fun getFeedItemType(): Int = R.layout.kus_item_csat_checkbox_question

    /**
     * Rows match by template id, so a template that keeps its id but changes fields counts as the
     * same row with new content.
     */
    override fun areItemsTheSame(oldItem: KusUICsatCheckboxTemplate, newItem: KusUICsatCheckboxTemplate): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: KusUICsatCheckboxTemplate, newItem: KusUICsatCheckboxTemplate): Boolean =
        oldItem == newItem

    override fun bindViewHolder(model: KusUICsatCheckboxTemplate, viewHolder: KusCheckboxSatisfactionItemViewHolder) {
        // The listener and lock are passed on every bind because a recycled holder may have shown
        // another question.
        viewHolder.bind(model, clickListener, isLocked)
    }

    override fun createViewHolder(parent: ViewGroup): KusCheckboxSatisfactionItemViewHolder =
        KusCheckboxSatisfactionItemViewHolder.from(parent)
}
