/*
 * Captures one list entry and sets it on a hotel-favorites binding each time it is invoked.
 */
package com.eldevan.mountainview.launch.compose

import com.eldevan.launch.databinding.ItemSinglePageHotelFavoritesBinding
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem

class HotelFavoritesUpdate(private val item: SinglePageItem) : (ItemSinglePageHotelFavoritesBinding) -> Unit {
    override fun invoke(binding: ItemSinglePageHotelFavoritesBinding) {
        // Throws ClassCastException unless the entry is a HotelFavorites.
        binding.setItem(item as SinglePageItem.HotelFavorites)
    }
}
