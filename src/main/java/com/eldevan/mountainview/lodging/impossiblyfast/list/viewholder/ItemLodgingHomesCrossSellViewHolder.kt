/*
 * Binds a single cross-sell tile into the lodging list by composing it into the holder's Compose
 * view on each bind.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.viewholder

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.compose.CrossSellTile
import com.eldevan.mountainview.impossiblyfast.pagination.DataBindingViewHolder
import com.eldevan.mountainview.lodging.databinding.ItemLodgingHomesCrossSellBinding
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem

data class ItemLodgingHomesCrossSellViewHolder(
    override val binding: ItemLodgingHomesCrossSellBinding
) : DataBindingViewHolder<ListViewItem>(binding) {

    override fun bind(item: ListViewItem) {
        // The base bind runs first. The tile is drawn only for a HomesCrossSellItem, and other
        // items keep earlier content.
        super.bind(item)
        (item as? ListViewItem.HomesCrossSellItem)?.let { viewItem ->
            binding.composeView.setContent {
                // Padding is TINY_MARGIN on every side, and no MdcTheme wrapper is applied here.
                CrossSellTile(
                    viewItem.tile,
                    modifier = Modifier.padding(TINY_MARGIN)
                )
            }
        }
    }
}
