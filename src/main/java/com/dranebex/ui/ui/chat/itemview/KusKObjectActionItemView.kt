/*
 * Describes to the list adapter how KusKObjectAction items are shown. The item layout id serves as
 * the view type, holders come from KusKObjectActionItemViewHolder.from, and each model is bound
 * with the shared QuickReplyClickListener. Both diff checks use full equality, so an action whose
 * content changes counts as a different item rather than an update of the same one.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.core.models.chat.KusKObjectAction
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.QuickReplyClickListener

internal class KusKObjectActionItemView(private val clickListener: QuickReplyClickListener) :
    KusItemView<KusKObjectAction, KusKObjectActionItemViewHolder>(KusKObjectAction::class.java) {
    override fun getFeedItemType(): Int {
        return R.layout.kus_item_kobject_action
    }

    override fun areContentsTheSame(oldItem: KusKObjectAction, newItem: KusKObjectAction): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: KusKObjectAction, newItem: KusKObjectAction): Boolean {
        return oldItem == newItem
    }

    override fun bindViewHolder(model: KusKObjectAction, viewHolder: KusKObjectActionItemViewHolder) {
        viewHolder.bind(model, clickListener)
    }

    override fun createViewHolder(parent: ViewGroup): KusKObjectActionItemViewHolder {
        return KusKObjectActionItemViewHolder.from(parent)
    }
}
