/*
 * Plugs radio questions into a KusAdapter list. It diffs KusUICsatRadioTemplate items and binds
 * each one to a KusRadioSatisfactionItemViewHolder. The shared listener and the lock flag are
 * fixed when this item view is constructed.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUICsatRadioTemplate

internal class KusCsatRadioQuestionItemView(private val clickListener: KusCsatRadioQuestionListener,
                                            private val isLocked : Boolean) :
    KusItemView<KusUICsatRadioTemplate, KusRadioSatisfactionItemViewHolder>(KusUICsatRadioTemplate::class.java) {

    override fun getFeedItemType(): Int = R.layout.kus_item_csat_radio_question

    override fun areItemsTheSame(
        oldItem: KusUICsatRadioTemplate,
        newItem: KusUICsatRadioTemplate
    ): Boolean {
        // Identity is the question id, so a changed answer for the same question is treated as a
        // content change, not a new item.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: KusUICsatRadioTemplate,
        newItem: KusUICsatRadioTemplate
    ): Boolean {
        return oldItem == newItem
    }

    override fun bindViewHolder(
        model: KusUICsatRadioTemplate,
        viewHolder: KusRadioSatisfactionItemViewHolder
    ) {
        // isLocked comes from this item view, not the model, so it takes no part in the diff;
        // changing it needs a new item view.
        viewHolder.bind(model, clickListener,isLocked)
    }

    override fun createViewHolder(parent: ViewGroup): KusRadioSatisfactionItemViewHolder {
        return KusRadioSatisfactionItemViewHolder.from(parent)
    }

}
