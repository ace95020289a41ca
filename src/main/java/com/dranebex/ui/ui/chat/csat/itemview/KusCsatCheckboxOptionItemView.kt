/*
 * Tells the nested checkbox-option list how to create, diff and bind KusUICsatCheckboxOption rows.
 * Every row receives the one listener given at construction.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

internal class KusCsatCheckboxOptionItemView(private val clickListener: KusCsatCheckboxQuestionListener) :
    KusItemView<KusUICsatCheckboxOption, KusSatisfactionCheckboxItemViewHolder>(KusUICsatCheckboxOption::class.java) {

    /**
     * The layout resource id is returned as the item type.
     */
    override fun getFeedItemType(): Int = R.layout.kus_item_csat_checkbox_option

    override fun areItemsTheSame(
        oldItem: KusUICsatCheckboxOption,
        newItem: KusUICsatCheckboxOption
    ): Boolean {
        // Rows are identified by display value alone, so two options with the same value in one
        // question count as the same item.
        return oldItem.value == newItem.value
    }

    override fun areContentsTheSame(
        oldItem: KusUICsatCheckboxOption,
        newItem: KusUICsatCheckboxOption
    ): Boolean {
        // Any difference the model's equals detects, such as a changed selection, makes the row
        // rebind.
        return oldItem == newItem
    }

    override fun bindViewHolder(
        model: KusUICsatCheckboxOption,
        viewHolder: KusSatisfactionCheckboxItemViewHolder
    ) {
        viewHolder.bind(model, clickListener)
    }

    override fun createViewHolder(parent: ViewGroup): KusSatisfactionCheckboxItemViewHolder {
        return KusSatisfactionCheckboxItemViewHolder.from(parent)
    }

}
