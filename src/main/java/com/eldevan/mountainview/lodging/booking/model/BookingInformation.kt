/*
 * Immutable data holder that bundles a rooms batch with the lodging's name, location, images,
 * ratings, discounts and team-buy details for a booking.
 */
package com.eldevan.mountainview.lodging.booking.model

import com.eldevan.mountainview.lodging.lodging.model.BookingWarningMessage
import com.eldevan.mountainview.lodging.lodging.model.LodgingKind
import com.eldevan.mountainview.lodging.lodging.model.LodgingLocation
import com.eldevan.mountainview.lodging.lodging.model.StarRating
import com.eldevan.mountainview.lodging.manager.BookingMode
import com.eldevan.mountainview.lodging.room.model.RoomsListData
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamDetails

/**
 * Phone, warning, savings, discount, review count and score, and team details are nullable and may
 * be absent. The images list is non-null but can still be empty. Equality and copy cover all
 * sixteen properties.
 */
data class BookingInformation(
    val bookingEntryType: BookingEntryType,
    val roomsListBatch: RoomsListData.RoomsListBatch,
    val lodgingName: String,
    val lodgingLocation: LodgingLocation,
    val phone: String?,
    val bookingWarningMessage: BookingWarningMessage?,
    val dealOfTheDaySavings: Double?,
    val teamBuyDiscount: Double?,
    val lodgingKind: LodgingKind,
    val lodgingImages: List<String>,
    val lodgingReviewCount: Int?,
    val lodgingReviewScore: Double?,
    val lodgingStarRating: StarRating,
    val bookingMode: BookingMode,
    val teamBuyTeamDetails: TeamBuyTeamDetails?,
    val isHopperPicksLodging: Boolean
)
