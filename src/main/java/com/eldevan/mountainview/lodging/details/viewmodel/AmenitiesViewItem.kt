package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.AmenityViewModel

/**
 * The models for the amenities on the lodging details screen.
 *
 * @param amenities the list of amenities.
 * @param onAmenitiesClicked the click handler for amenities section.
 */
data class AmenitiesViewItem(
        val amenities: List<AmenityViewModel>?,
        val onAmenitiesClicked: () -> Unit
)
