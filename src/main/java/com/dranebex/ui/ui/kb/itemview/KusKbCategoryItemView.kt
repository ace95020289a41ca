/*
 * Fits knowledge-base categories into the shared item-view scheme. It claims KusKbCategory models,
 * uses the category layout as its type, creates holders through KusKbCategoryItemViewHolder.from
 * and passes the constructor's listener on every bind.
 */
package com.dranebex.ui.ui.kb.itemview

import android.view.ViewGroup
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

internal class KusKbCategoryItemView(
    private val kbItemListener: KbCategoryItemListener
) : KusItemView<KusKbCategory, KusKbCategoryItemViewHolder>(
    KusKbCategory::class.java
) {

    override fun getFeedItemType(): Int {
        return R.layout.kus_item_kb_category
    }

    override fun createViewHolder(parent: ViewGroup): KusKbCategoryItemViewHolder {
        return KusKbCategoryItemViewHolder.from(parent)
    }

    override fun bindViewHolder(
        model: KusKbCategory,
        viewHolder: KusKbCategoryItemViewHolder
    ) {
        viewHolder.bind(model, kbItemListener)
    }

    override fun areContentsTheSame(oldItem: KusKbCategory, newItem: KusKbCategory): Boolean {
        return oldItem == newItem
    }

    /**
     * Only titles decide identity, so categories that share a title are matched as the same item
     * even if their other fields differ.
     */
    override fun areItemsTheSame(oldItem: KusKbCategory, newItem: KusKbCategory): Boolean {
        return oldItem.title == newItem.title
    }
}
