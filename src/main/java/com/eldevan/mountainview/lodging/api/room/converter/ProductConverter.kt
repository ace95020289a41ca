/*
 * Turns the API's room-offer models into the app's room models. toProductGroup converts one room's
 * details and maps each of its offers through toProduct, handing every offer the same date
 * converter it was given. toProduct in turn relies on toLodgingCancellationPolicy, toPaymentType
 * and toPriceSuggestion here, plus room, tax, fee and amenity converters elsewhere. The functions
 * are plain mappings with no shared state, so they can be called in any order.
 */
package com.eldevan.mountainview.lodging.api.room.converter

import com.eldevan.mountainview.lodging.api.booking.quote.converter.getShopDiscount
import com.eldevan.mountainview.lodging.api.booking.quote.converter.toLodgingFee
import com.eldevan.mountainview.lodging.api.booking.quote.converter.toLodgingTaxes
import com.eldevan.mountainview.lodging.api.lodging.converter.getLodgingPrices
import com.eldevan.mountainview.lodging.api.lodging.converter.toAmenity
import com.eldevan.mountainview.lodging.api.lodging.converter.toPriceFreezeOffer
import com.eldevan.mountainview.lodging.api.lodging.converter.toRateAmenity
import com.eldevan.mountainview.lodging.api.lodging.converter.toRoomAmenity
import com.eldevan.mountainview.lodging.api.lodging.model.Asset
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.api.room.model.AppCancellationPolicy
import com.eldevan.mountainview.lodging.api.room.model.AppPaymentType
import com.eldevan.mountainview.lodging.api.room.model.AppProduct
import com.eldevan.mountainview.lodging.api.room.model.AppRoom
import com.eldevan.mountainview.lodging.api.room.model.RoomInfo
import com.eldevan.mountainview.lodging.api.room.model.RoomInfoProduct
import com.eldevan.mountainview.lodging.api.room.model.Suggestion
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.room.model.CancellationPolicy
import com.eldevan.mountainview.lodging.room.model.MediaItem
import com.eldevan.mountainview.lodging.room.model.PaymentType
import com.eldevan.mountainview.lodging.room.model.PriceSuggestion
import com.eldevan.mountainview.lodging.room.model.Product
import com.eldevan.mountainview.lodging.room.model.ProductGroup
import com.eldevan.mountainview.lodging.room.model.ThumbnailType
import com.eldevan.mountainview.lodging.room.model.possibleOccupants
import com.eldevan.mountainview.lodging.tracking.PriceSuggestionTrackable
import com.eldevan.mountainview.lodging.tracking.ProductTrackable
import com.eldevan.mountainview.lodging.tracking.RoomInfoProductsTrackable

/**
 * Stay dates go through the caller's dateConverter rather than a fixed conversion. Missing
 * optional data gets defaults: a null requiresCVV becomes false and null rate amenities become an
 * empty list, while an absent suggestion, tracking data or price-freeze offer stays null. The
 * refundable flags and short description are copied out of the cancellation policy alongside its
 * full conversion.
 */
fun AppProduct.toProduct(dateConverter: (StayDates) -> TravelDates) = Product(
    roomName = roomName,
    rooms = bedTypes.rooms.map(AppRoom::toRoom),
    opaqueQuoteRequest = opaqueQuoteRequest,
    prices = getLodgingPrices(),
    cancellationPolicy = cancellationPolicy.toLodgingCancellationPolicy(),
    refundable = cancellationPolicy.refundable,
    fullyRefundable = cancellationPolicy.fullyRefundable,
    refundableText = cancellationPolicy.shortDescription,
    totalPriceText = total.text,
    totalTrip = tripTotal.text,
    taxBreadown = taxBreakdown.toLodgingTaxes(),
    feeBreakdown = feeBreakdown.toLodgingFee(),
    stayDates = (dateConverter(dates)),
    paymentType = paymentType.paymentType.toPaymentType(),
    discounts = discounts.map { it.getShopDiscount() },
    paymentDisplaySummary = paymentDisplaySummary,
    suggestion = suggestion?.toPriceSuggestion(),
    trackable = trackingProperties?.let { ProductTrackable(it) },
    requiresCVV = requiresCVV ?: false,
    priceFreezeOffer = priceFreezeOffer?.toPriceFreezeOffer(),
    rateAmenities = rateAmenities?.map { rateAmenityItem -> rateAmenityItem.toRateAmenity() } ?: emptyList()
)

fun RoomInfoProduct.toProductGroup(dateConverter: (StayDates) -> TravelDates): ProductGroup {
    // Converted once because the list serves both as bedTypes and as the occupancy fallback below:
    // a maxAdults of null or 0 takes bedTypes.possibleOccupants(), while 3 stays 3.
    val bedTypes = roomInfo.beds.bedTypes.map { it.toBedType() }
    // Thumbnails and media differ: thumbnails drop videos and assets with a null url, whereas
    // media keeps videos and drops only assets that toMediaItem cannot classify.
    return ProductGroup(
        roomId = roomInfo.roomId,
        name = roomInfo.name,
        roomDescription = roomInfo.description,
        description = roomInfo.beds.description,
        bedTypes = bedTypes,
        // Without a known adult limit, the occupancy comes from the beds
        maxAdults = (roomInfo.maxAdults ?: 0).let { if (it == 0) bedTypes.possibleOccupants() else it },
        amenities = roomInfo.amenities.map { it.toAmenity() },
        roomAmenities = roomInfo.roomAmenities?.map { appRoomAmenityItem -> appRoomAmenityItem.toRoomAmenity() }
            ?: emptyList(),
        thumbnails = roomInfo.media.filterNot { it.isVideo() }.mapNotNull { it.url },
        products = products.map {
            it.toProduct(dateConverter)
        },
        thumbnailType = when (roomInfo.mediaType) {
            RoomInfo.MediaType.ComparableRoom -> ThumbnailType.ComparableRoom
            RoomInfo.MediaType.HotelMedia -> ThumbnailType.HotelMedia
            RoomInfo.MediaType.ExactRoom -> ThumbnailType.ExactRoom
            RoomInfo.MediaType.Unknown -> ThumbnailType.Unknown
            // A missing media type is shown the same way as an unrecognised one.
            null -> ThumbnailType.Unknown
        },
        media = roomInfo.media.mapNotNull { it.toMediaItem() },
        trackable = trackingProperties?.let { RoomInfoProductsTrackable(it) }
    )
}


/**
 * Maps each refundable type one to one; CFAR keeps its coverage percentage and description, and
 * Unknown keeps its raw value. The when is used as an expression, so a new API refundable type
 * fails to compile until it gets a branch here.
 */
fun AppCancellationPolicy.toLodgingCancellationPolicy() = CancellationPolicy(
    refundableType = when (val type = this.appRefundableType) {
        is AppCancellationPolicy.RefundableType.NonRefundable -> CancellationPolicy.RefundableType.NonRefundable
        is AppCancellationPolicy.RefundableType.Refundable -> CancellationPolicy.RefundableType.Refundable
        is AppCancellationPolicy.RefundableType.CFAR -> CancellationPolicy.RefundableType.CFAR(
            coveragePercentage = type.coveragePercentage,
            description = type.description
        )

        is AppCancellationPolicy.RefundableType.Unknown -> CancellationPolicy.RefundableType.Unknown(type.value)
    },
    refundable = this.refundable,
    primaryText = this.primaryText,
    secondaryText = this.secondaryText,
    shortDescription = this.shortDescription,
    title = this.title,
    perNightRefund = this.perNightRefund,
    taxExclusiveRefund = this.taxExclusiveRefund
)

/**
 * The checks run in order, so an asset that passes more than one is classed by the first: video,
 * then fixed-size image, then resizable image. Anything else returns null, which toProductGroup's
 * mapNotNull removes from the media list.
 */
fun Asset.toMediaItem(): MediaItem? = when {
    isVideo() -> MediaItem(url, MediaItem.Type.Video)
    isNonResizableImage() -> MediaItem(url, MediaItem.Type.FixedSizeImage)
    isResizableImage() -> MediaItem(url, MediaItem.Type.ResizableImage)
    else -> null
}

/**
 * One to one, so UNKNOWN stays UNKNOWN rather than falling back to a real payment type.
 */
fun AppPaymentType.toPaymentType() = when (this) {
    AppPaymentType.PAY_NOW -> PaymentType.PAY_NOW
    AppPaymentType.PAY_LATER -> PaymentType.PAY_LATER
    AppPaymentType.UNKNOWN -> PaymentType.UNKNOWN
}

/**
 * The primary and secondary button texts become the positive and negative texts; tracking is
 * attached only when tracking properties are present.
 */
fun Suggestion.toPriceSuggestion() = PriceSuggestion(
    title = title, subtitle = subtitle,
    positiveText = primaryButtonText,
    negativeText = secondaryCtaText,
    trackable = trackingProperties?.let { PriceSuggestionTrackable(it) }
)
