/*
 * Holds one hotel tile for a cross-sell list: display texts, prices, images, rating and savings,
 * plus callbacks for clicks, views, wishlist toggles, image swipes and image failures.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.ui.core.model.HomesImagePM
import com.eldevan.mountainview.homes.ui.core.model.HomesWishlistState
import com.eldevan.mountainview.homes.ui.core.model.RatingPM
import com.eldevan.mountainview.homes.ui.core.model.SavingsPill
import com.eldevan.tracking.event.Trackable

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * callback lambdas.
 */
data class HotelsListCrossSellTile(
    val id: String,
    val name: TextState,
    val isAvailable: Boolean,
    val description: TextState,
    val wishlistState: HomesWishlistState,
    val highlights: List<TextState>?,
    val pricePerNight: TextState,
    val totalPrice: TextState,
    val images: List<HomesImagePM>,
    val rating: RatingPM?,
    val strikeThroughPricePerNight: TextState,
    val strikeThroughTotalPrice: TextState,
    val savingsPill: SavingsPill?,
    val trackingProperties: Trackable,
    val onItemClicked: () -> Unit,
    val onItemViewed: () -> Unit,
    val onWishlistStateToggled: () -> Unit,
    val onImageSwiped: ((Int) -> Unit)?,
    val onImageFailed: (String, Throwable) -> Unit,
) {
    /**
     * Built once from images in the same order; it is outside the constructor, so equals ignores
     * it, and copy rebuilds it from the new images.
     */
    val imageUrls: List<String> = images.map { it.url }
}
