/*
 * Holds the image URLs, the placeholder drawable and the adjustable starting position that the
 * carousel gallery shows.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.carousel.viewmodel

import com.eldevan.databinding.DrawableResource
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.lodging.model.LodgingCover

data class CarouselGalleryModel(
    val imageUrls: List<String>,
    val galleryPlaceholder: DrawableResource,
    var startingPosition: Int
) {
    /**
     * A null cover yields an empty URL list, and the starting position here always begins at 0.
     */
    constructor(
        cover: LodgingCover?
    ) : this(
        cover?.imageUrls ?: listOf(),
        DrawableResource.Id(R.drawable.gallery_carousel_placeholder, null),
        0
    )
}
