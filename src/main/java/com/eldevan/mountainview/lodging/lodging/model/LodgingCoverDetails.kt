/*
 * Holds one lodging's cover details as an immutable value, combining its kind, address, slim
 * location, description, amenities and information sections, with location text, reviews and
 * badges left nullable.
 */
package com.eldevan.mountainview.lodging.lodging.model

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.mountainview.lodging.impossiblyfast.model.HopperBadge
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingLocationSlim

/**
 * banners cannot be null but may be empty; each entry wraps an announcement banner component with
 * an Action in PossiblyTapable.
 */
data class LodgingCoverDetails(
    val kind: LodgingKind,
    val address: String,
    val location: LodgingLocationSlim,
    val description: String,
    val amenities: LodgingAmenities,
    val additionalInformation: List<LodgingInformationSection>,
    val locationDescription: String?,
    val reviews: LodgingReviews?,
    val badges: List<HopperBadge>?,
    val banners: List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>,
)
