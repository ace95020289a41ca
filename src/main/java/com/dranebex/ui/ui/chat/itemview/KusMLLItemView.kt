/*
 * Adapts KusMLLChild items for a list adapter. The layout resource doubles as the view type,
 * holders come from KusMLLItemViewHolder.from, and every bind receives the one MLLClickListener
 * given at construction.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

class KusMLLItemView(private val clickListener: MLLClickListener) :
    KusItemView<KusMLLChild, KusMLLItemViewHolder>(KusMLLChild::class.java) {

    override fun getFeedItemType(): Int = R.layout.kus_item_mll

    override fun areContentsTheSame(oldItem: KusMLLChild, newItem: KusMLLChild): Boolean =
        oldItem == newItem

    /**
     * Rows match by id alone, so a child whose other fields changed but whose id is the same is
     * redrawn in place rather than treated as a new row.
     */
    override fun areItemsTheSame(oldItem: KusMLLChild, newItem: KusMLLChild): Boolean =
        oldItem.id == newItem.id

    override fun bindViewHolder(
        model: KusMLLChild,
        viewHolder: KusMLLItemViewHolder
    ) = viewHolder.bind(model, clickListener)

    override fun createViewHolder(parent: ViewGroup) = KusMLLItemViewHolder.from(parent)
}
