/*
 * Bundles a lodging's descriptive details, stay dates, payment constraints, prices and optional
 * offers into one immutable value, with equality, copy and toString generated from the constructor
 * properties.
 */
package com.eldevan.mountainview.lodging.lodging.model

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreezeOffer
import com.eldevan.mountainview.lodging.room.model.PaymentType

/**
 * Only roomName, phone, bookingWarningMessage, carrotCashOfferCopy, priceFreezeOffer, reviewCount
 * and reviewScore may be null; isRefundable and isFullyRefundable are independent flags with no
 * enforced relation.
 */
data class ReviewPaymentLodging(
        val name: String,
        val roomName: String?,
        val roomOccupancy: Int,
        val amenities: List<Amenity>,
        val roomAmenities: List<RoomAmenity>,
        val location: LodgingLocation,
        val phone: String?,
        val dates: TravelDates,
        val bedType: String,
        val paymentType: PaymentType,
        val onlyAllowCreditCards: Boolean,
        val requiresCVV: Boolean,
        val prices: LodgingPrices,
        val bookingWarningMessage: BookingWarningMessage?,
        val carrotCashOfferCopy: String?,
        val priceFreezeOffer: PriceFreezeOffer?,
        val images: List<String>,
        val reviewCount: Int?,
        val reviewScore: Double?,
        val starRating: StarRating,
        val isRefundable: Boolean,
        val isFullyRefundable: Boolean,
        val rateAmenities: List<RateAmenityType>,
        val isHopperPicksLodging: Boolean,
)
