/*
 * Renders the hotel-favorites entry of a lazy list as a data-binding Android view.
 * HotelFavoritesInflater builds it, HotelFavoritesUpdate binds the held item, and the caller's
 * modifier is used unchanged.
 */
package com.eldevan.mountainview.launch.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem
import com.eldevan.mountainview.composable.DataBindingAndroidView

class SinglePageItemUnpaddedFavoritesContent(
    private val itemModifier: Modifier,
    private val item: SinglePageItem,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // The held item must be a HotelFavorites, or binding fails when HotelFavoritesUpdate casts
        // it.
        DataBindingAndroidView(
            factory = HotelFavoritesInflater,
            modifier = itemModifier,
            update = HotelFavoritesUpdate(
                item = item
            )
        )
    }
}
