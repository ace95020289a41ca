/*
 * Gives the hotel-favorites list row one shared, stateless inflation function that turns a layout
 * inflater, an optional parent and an attach flag into its generated binding.
 */
package com.eldevan.mountainview.launch.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import com.eldevan.launch.databinding.ItemSinglePageHotelFavoritesBinding

object HotelFavoritesInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemSinglePageHotelFavoritesBinding {
    override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSinglePageHotelFavoritesBinding {
        return ItemSinglePageHotelFavoritesBinding.inflate(inflater, parent, attachToParent)
    }
}
