/*
 * Holds what the carousel screen shows: prices, image URLs, discount, placeholder and starting
 * index.
 */
package com.eldevan.mountainview.lodging.details.gallery.carousel.viewmodel

import com.eldevan.databinding.DrawableResource
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.lodging.model.AvailabilityDiscount
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.LodgingPrices

data class CarouselGalleryModel(
    var hopperPrice: LodgingPrices?,
    val imageUrls: List<String>,
    var discount: AvailabilityDiscount?,
    var galleryPlaceholder: DrawableResource = DrawableResource.Id(R.drawable.gallery_carousel_placeholder),
    var startingPosition: Int = 0
) {
    /**
     * Copies only prices, image URLs and discount from the lodging, so the placeholder is the
     * default drawable and the starting position is 0.
     */
    constructor(lodging: Lodging) : this(lodging.prices, lodging.imageUrls, lodging.discount)
}
