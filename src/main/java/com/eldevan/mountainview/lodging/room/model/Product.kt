/*
 * Groups a room's pricing, refund, payment, discount and stay-date data into one immutable value,
 * with no logic of its own.
 */
package com.eldevan.mountainview.lodging.room.model

import com.eldevan.mountainview.lodging.booking.quote.LodgingFee
import com.eldevan.mountainview.lodging.booking.quote.LodgingTaxes
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.lodging.model.LodgingPrices
import com.eldevan.mountainview.lodging.lodging.model.RateAmenityType
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreezeOffer
import com.eldevan.tracking.event.Trackable

/**
 * Because this is a data class, equality and hashCode compare all 21 constructor properties,
 * including the lists and the four nullable ones, so two products with equal prices but different
 * discounts are not equal. To change one value, use copy; a null roomName, suggestion, trackable
 * or priceFreezeOffer must be handled by callers.
 */
data class Product(
        val roomName: String?,
        val rooms: List<Room>,
        val opaqueQuoteRequest: String,
        val prices: LodgingPrices,
        val cancellationPolicy: CancellationPolicy,
        val refundable: Boolean,
        val fullyRefundable: Boolean,
        val refundableText: String,
        val totalPriceText: String,
        val totalTrip: String,
        val taxBreadown: LodgingTaxes,
        val feeBreakdown: LodgingFee,
        val stayDates: TravelDates,
        val paymentType: PaymentType,
        val discounts: List<ShopDiscount>,
        val paymentDisplaySummary: String,
        val suggestion: PriceSuggestion?,
        val trackable: Trackable?,
        val requiresCVV: Boolean,
        val priceFreezeOffer: PriceFreezeOffer?,
        val rateAmenities: List<RateAmenityType>,
)
