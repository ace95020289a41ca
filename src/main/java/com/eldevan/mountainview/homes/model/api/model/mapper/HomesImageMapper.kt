/*
 * Declares the contract for turning one listing media entry into a details image, given its
 * position and the owning listing id.
 */
package com.eldevan.mountainview.homes.model.api.model.mapper

import com.eldevan.mountainview.homes.model.api.model.response.HomesItemListingMedia
import com.eldevan.mountainview.homes.model.details.HomesImage

interface HomesImageMapper {
    fun map(
        index: Int,
        media: HomesItemListingMedia,
        listingId: String
    ): HomesImage
}
