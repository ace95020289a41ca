/*
 * Renders a cross-sell carousel row in the lodging list. It does this by composing the carousel
 * into the holder's Compose view each time the holder is bound.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.viewholder

import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.mountainview.homes.cross.sell.views.hotels.core.carousel.CrossSellCarouselV2
import com.eldevan.mountainview.impossiblyfast.pagination.DataBindingViewHolder
import com.eldevan.mountainview.lodging.databinding.ItemLodgingHomesCrossSellCarouselBinding
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem

data class ItemLodgingHomesCrossSellCarouselViewHolder(
    override val binding: ItemLodgingHomesCrossSellCarouselBinding
) : DataBindingViewHolder<ListViewItem>(binding) {

    override fun bind(item: ListViewItem) {
        super.bind(item)
        (item as? ListViewItem.HomesCrossSellCarousel)?.let { viewItem ->
            binding.composeView.setContent {
                // MdcTheme carries the host context's Material Components theme into Compose.
                MdcTheme {
                    CrossSellCarouselV2(viewItem.carousel)
                }
            }
        }
    }
}
