/*
 * Holds the name, prices, image URLs and discount the gallery shows, taken from a lodging.
 */
package com.eldevan.mountainview.lodging.details.gallery.viewmodel

import com.eldevan.mountainview.lodging.lodging.model.AvailabilityDiscount
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.LodgingPrices

data class GalleryModel(
    val name: String?,
    val hopperPrice: LodgingPrices?,
    val imageUrls: List<String>,
    val discount: AvailabilityDiscount?
) {
    /**
     * A null lodging gives null fields and an empty image list.
     */
    constructor(lodging: Lodging?) : this(
        lodging?.name,
        lodging?.prices,
        lodging?.imageUrls ?: emptyList(),
        lodging?.discount
    )
}
