/*
 * Lets a plain description appear as a list row. It claims KusKbCategoryDescription models, uses
 * the description layout as its type and binds the text through its holder without any click
 * listener.
 */
package com.dranebex.ui.ui.kb.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

internal class KusKbCategoryDescriptionItemView :
    KusItemView<KusKbCategoryDescription, KusKbCategoryDescriptionItemViewHolder>(
        KusKbCategoryDescription::class.java
    ) {

    override fun getFeedItemType(): Int {
        return R.layout.kus_item_kb_category_description
    }

    override fun createViewHolder(parent: ViewGroup): KusKbCategoryDescriptionItemViewHolder {
        return KusKbCategoryDescriptionItemViewHolder.from(parent)
    }

    override fun bindViewHolder(
        model: KusKbCategoryDescription,
        viewHolder: KusKbCategoryDescriptionItemViewHolder
    ) {
        viewHolder.bind(model)
    }

    override fun areContentsTheSame(
        oldItem: KusKbCategoryDescription,
        newItem: KusKbCategoryDescription
    ): Boolean {
        return oldItem == newItem
    }

    /**
     * Since the data class holds only the description, this text is both identity and content, so
     * any change to the text makes it a different item.
     */
    override fun areItemsTheSame(
        oldItem: KusKbCategoryDescription,
        newItem: KusKbCategoryDescription
    ): Boolean {
        return oldItem.description == newItem.description
    }
}
