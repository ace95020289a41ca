/*
 * Renders a KusTextItem as a single text row in the shared list adapter. It inflates kus_item_text
 * without attaching it to the parent and writes the item's text into it on each bind.
 */
package com.dranebex.ui.ui.customviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusItemTextBinding

/**
 * A list row that only shows a line of text.
 */
data class KusTextItem(val text: String)

/**
 * Adapter row for a [KusTextItem].
 */
class KusTextItemView : KusItemView<KusTextItem, KusTextItemView.ViewHolder>(KusTextItem::class.java) {

    class ViewHolder(val binding: KusItemTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getFeedItemType(): Int = R.layout.kus_item_text

    override fun createViewHolder(parent: ViewGroup) =
        ViewHolder(KusItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindViewHolder(model: KusTextItem, viewHolder: ViewHolder) {
        viewHolder.binding.textView.text = model.text
    }

    override fun areContentsTheSame(oldItem: KusTextItem, newItem: KusTextItem) = oldItem == newItem

    /**
     * Rows count as the same item only when their text matches. Because the data class holds
     * nothing but text, matching rows always have equal contents. A changed text is therefore
     * diffed as one row removed and another inserted, never as an update.
     */
    override fun areItemsTheSame(oldItem: KusTextItem, newItem: KusTextItem) = oldItem.text == newItem.text
}
