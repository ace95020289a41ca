/*
 * One carousel tile: texts, image, wishlist and availability state, and callbacks the view calls
 * on click, view, image failure and wishlist toggle.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.details.model

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.ui.core.model.HomesImagePM
import com.eldevan.mountainview.homes.ui.core.model.HomesWishlistState

/**
 * Generated equality also compares the callbacks, so two tiles match only when their lambdas are
 * equal as well.
 */
data class HomesInHotelsDetailsCrossSellCarouselTile(
    val id: String,
    val image: HomesImagePM,
    val name: TextState,
    val wishlistState: HomesWishlistState,
    val description: TextState,
    val price: TextState,
    val oldPrice: TextState,
    val discount: TextState,
    val isAvailable: Boolean,
    val onItemClicked: () -> Unit,
    val onItemViewed: () -> Unit,
    val onImageFailed: (String, Throwable) -> Unit,
    val onWishlistStateToggled: () -> Unit
)
