/*
 * Binds a cross-sell tile into the lodging map's list, choosing between two tile composables for
 * each item. Each bind replaces the Compose view's content, so the style flag of the latest item
 * decides what is shown.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.viewholder

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.mountainview.homes.cross.sell.views.hotels.core.carousel.CrossSellCarouselTile
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.compose.CrossSellMapTile
import com.eldevan.mountainview.impossiblyfast.pagination.DataBindingViewHolder
import com.eldevan.mountainview.lodging.databinding.ItemLodgingHomesMapCrossSellBinding
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem

data class ItemLodgingHomesCrossSellViewHolder(
    override val binding: ItemLodgingHomesMapCrossSellBinding
) : DataBindingViewHolder<ListViewItem>(binding) {

    override fun bind(item: ListViewItem) {
        // Items that are not a HomesCrossSellItem leave the previously set content in place.
        super.bind(item)
        (item as? ListViewItem.HomesCrossSellItem)?.let { viewItem ->
            binding.composeView.setContent {
                // When useNewStyle is true the carousel-style tile is used, and when false the map
                // tile. Both get the same horizontal-only MINI_MARGIN padding.
                if (viewItem.useNewStyle) {
                    CrossSellCarouselTile(
                        viewItem.tile,
                        modifier = Modifier.padding(horizontal = MINI_MARGIN)
                    )
                } else {
                    CrossSellMapTile(
                        viewItem.tile,
                        modifier = Modifier.padding(horizontal = MINI_MARGIN)
                    )
                }
            }
        }
    }
}
