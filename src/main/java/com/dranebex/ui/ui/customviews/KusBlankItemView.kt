package com.dranebex.ui.ui.customviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusItemBlankBinding

/**
 * Blank space in a list, e.g. above the first and below the last chat message.
 */
class KusBlankItem

/**
 * Adapter row for a [KusBlankItem]; all blank rows are alike.
 */
class KusBlankItemView : KusItemView<KusBlankItem, KusBlankItemView.ViewHolder>(KusBlankItem::class.java) {

    class ViewHolder(val binding: KusItemBlankBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getFeedItemType(): Int = R.layout.kus_item_blank

    override fun createViewHolder(parent: ViewGroup) =
        ViewHolder(KusItemBlankBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindViewHolder(model: KusBlankItem, viewHolder: ViewHolder) {}

    override fun areContentsTheSame(oldItem: KusBlankItem, newItem: KusBlankItem) = true

    override fun areItemsTheSame(oldItem: KusBlankItem, newItem: KusBlankItem) = true
}
