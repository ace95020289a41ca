/*
 * Maps API lodging and price-freeze models into the app's domain models. toLodging is the entry
 * point. It first builds image URLs, star rating, TripAdvisor data, tracking data and compare
 * prices, then assembles one Lodging. Nested pieces go to the small converters here or to imported
 * ones. Many fields are read through the nullable price, so a lodging without a price gets nulls
 * there. Price-freeze offers are converted by toPriceFreezeOffer, which calls toFrozenPrice and
 * toPriceFreezeDiscount. The functions here keep no fields or state between calls.
 */
package com.eldevan.mountainview.lodging.api.lodging.converter

import com.eldevan.mountainview.lodging.api.booking.quote.converter.toLodgingPrice
import com.eldevan.mountainview.lodging.api.list.getTripAdvisorCategory
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodging
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingData
import com.eldevan.mountainview.lodging.api.lodging.model.PropertyKind
import com.eldevan.mountainview.lodging.api.lodging.model.toTravelDates
import com.eldevan.mountainview.lodging.api.pricefreeze.toLodgingDeposit
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppFrozenPrice
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezeOffer
import com.eldevan.mountainview.lodging.api.room.converter.toRoom
import com.eldevan.mountainview.lodging.lodging.model.AnnouncementBanner
import com.eldevan.mountainview.lodging.lodging.model.BookingWarningMessage
import com.eldevan.mountainview.lodging.lodging.model.CarrotCashSummary
import com.eldevan.mountainview.lodging.lodging.model.ComparePrice
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.LodgingBadge
import com.eldevan.mountainview.lodging.lodging.model.LodgingKind
import com.eldevan.mountainview.lodging.lodging.model.LodgingLocation
import com.eldevan.mountainview.lodging.lodging.model.LodgingTrackingData
import com.eldevan.mountainview.lodging.lodging.model.TextTitleEntry
import com.eldevan.mountainview.lodging.lodging.model.TitledInformationEntries
import com.eldevan.mountainview.lodging.lodging.model.TripAdvisorData
import com.eldevan.mountainview.lodging.lodging.model.Watches
import com.eldevan.mountainview.lodging.pricefreeze.Deposit
import com.eldevan.mountainview.lodging.pricefreeze.FrozenPrice
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreezeOffer
import com.eldevan.mountainview.lodging.tracking.ComparePricesTrackable
import com.eldevan.mountainview.lodging.tracking.LodgingTrackable
import com.eldevan.mountainview.lodging.tracking.PriceAndProviderTrackable

/**
 * Copies description and takeover into the domain summary. The receiver is written fully qualified
 * because the imported CarrotCashSummary name refers to the domain type.
 */
private fun com.eldevan.mountainview.lodging.api.lodging.model.CarrotCashSummary.getGetSummary(): CarrotCashSummary {
    return CarrotCashSummary(
        description = description,
        takeover = takeover,
    )
}

/**
 * Field-for-field copy of the minimum-age warning into the MinAgeWarning variant, which toLodging
 * stores as bookingWarningMessage.
 */
fun AppLodgingData.AppMinimumAgeWarning.getWarningMessage(): BookingWarningMessage.MinAgeWarning {
    return BookingWarningMessage.MinAgeWarning(
        warningText = warningText,
        minAge = minAge
    )
}

/**
 * Each of the three amounts (per night, total, cap) goes through toLodgingPrice, while its display
 * copy string is kept unchanged. Called from toPriceFreezeOffer.
 */
private fun toFrozenPrice(price: AppFrozenPrice): FrozenPrice {
    return FrozenPrice(
        pricePerNight = price.pricePerNight.toLodgingPrice(),
        pricePerNightCopy = price.pricePerNightCopy,
        priceTotal = price.priceTotal.toLodgingPrice(),
        priceTotalCopy = price.priceTotalCopy,
        priceCap = price.priceCap.toLodgingPrice(),
        priceCapCopy = price.priceCapCopy
    )
}

/**
 * The index becomes the Lodging's order field, so the caller's list position is carried into the
 * domain model.
 */
fun AppLodging.toLodging(index: Int): Lodging {
    // Only still images are used as lodging images
    val imageUrls = lodgingData.media.filter { !it.isVideo() }.map { it.url }
    // Computed once because both Lodging.starRating and the tracking trackable (as an Int) use it.
    val starRating = lodgingData.starRating.toStarRating()

    // Every field uses safe calls on tripAdvisorReviews. With no reviews, overallScore and
    // reviewCategories are null, while totalCommentsCount falls back to 0 and comments to an empty
    // list.
    val tripAdvisorData = TripAdvisorData(
        overallScore = lodgingData.tripAdvisorReviews?.overallScore?.value,
        reviewCategories = lodgingData.tripAdvisorReviews?.categories?.map { it.getTripAdvisorCategory() },
        totalCommentsCount = lodgingData.tripAdvisorReviews?.reviewsCount ?: 0,
        comments = lodgingData.tripAdvisorReviews?.comments?.map { comment ->
            com.eldevan.mountainview.lodging.lodging.model.TripAdvisorComment(
                author = comment.author,
                score = comment.score.value,
                text = comment.text,
                title = comment.title,
                created = comment.created
            )
        } ?: emptyList()
    )

    // Tracking data exists only when the lodging has trackingProperties. The price trackable is
    // null without price tracking properties. The compare-price trackable drops entries lacking
    // tracking properties, so three compare prices with one missing properties yield two.
    val trackingData = trackingProperties?.let {
        LodgingTrackingData(
            lodgingTrackable = LodgingTrackable(
                starRating = starRating.toInt(),
                tripAdvisorRating = tripAdvisorData.overallScore,
                trackingProperties = it,
            ),
            priceAndProviderTrackable = price?.trackingProperties?.let { properties ->
                PriceAndProviderTrackable(trackingProperties = properties)
            },
            comparePriceTrackable = price?.comparePrices?.let { comparePrices ->
                ComparePricesTrackable(trackingProperties = comparePrices.mapNotNull { it.trackingProperties })
            }
        )
    }

    // A compare price with no price keeps its entry, using an empty text and a valueInUsd of 0.0.
    // The whole list is null when price or comparePrices is null.
    val comparePrices = price?.comparePrices?.map { comparePrice ->
        ComparePrice(
            text = comparePrice.price?.text.orEmpty(),
            subtext = comparePrice.subtitle,
            provider = comparePrice.source,
            valueInUsd = comparePrice.price?.valueInUsd ?: 0.0,
            externalLink = comparePrice.externalLink,
        )
    }

    // Price-sourced fields stay null without a price, but popularAmenities and
    // categorizedAmenities fall back to empty lists. Watches is always created, though both its
    // members may be null. Longitude is read from coordinates.lon into lng.
    return Lodging(
        name = lodgingData.name,
        description = lodgingData.description,
        id = lodgingData.id,
        externalBookingUrl = price?.externalBookingUrl,
        coverBanners = coverBanners,
        banner = lodgingData.banner?.let { banner -> AnnouncementBanner(banner.title, banner.body) },
        kind = lodgingData.propertyKind.toLodgingKind(),
        starRating = starRating,
        location = LodgingLocation(
            address = lodgingData.address,
            neighborhood = lodgingData.neighborhood,
            locationDescription = lodgingData.locationDescription,
            lat = lodgingData.location.coordinates.lat,
            lng = lodgingData.location.coordinates.lon,
            locationType = lodgingData.location.appLodgingLocation.toLocationType()
        ),
        phone = lodgingData.phone,
        prices = price?.getLodgingPrices(),
        policies = lodgingData.policies?.toTitledInformationEntries(),
        importantInformations = lodgingData.importantInformations?.toTitledInformationEntries(),
        discount = price?.getDiscount(),
        imageUrls = imageUrls,
        tripAdvisorData = tripAdvisorData,
        order = index,
        trackingProperties = trackingProperties,
        lodgingTrackingData = trackingData,
        alternativeProviders = comparePrices,
        compareCopy = price?.priceComparisonHeading,
        carrotCashSummary = price?.carrotCashSummary?.getGetSummary(),
        amenities = lodgingData.amenities?.map { it.toAmenity() },
        popularAmenities = lodgingData.amenityDisplay?.popular?.map { it.getPopularAmenity() } ?: emptyList(),
        categorizedAmenities = lodgingData.amenityDisplay?.categories?.map { it.getAmenityGroup() } ?: emptyList(),
        highlights = lodgingData.highlights?.map { highlight -> highlight.toHighlight() },
        opaqueShopRequest = price?.opaqueShopRequest,
        watches = Watches(
            watching = price?.watchCopy?.watching?.toLodgingWatchDetails(),
            notWatching = price?.watchCopy?.notWatching?.toLodgingWatchDetails()
        ),
        branding = lodgingData.branding.toLodgingBranding(),
        badges = lodgingData.badges?.map { it.toLodgingBadge() },
        priceFreezeOffer = priceFreezeOffer?.toPriceFreezeOffer(),
        roomSelectionLink = price?.roomSelectionLink,
        offerRedemptionChoiceLink = price?.offerSelectionLink,
        bookingWarningMessage = lodgingData.minAgeWarning?.getWarningMessage()
    )
}

/**
 * Any icon other than VERIFIED, PICK or DEAL maps to UNKNOWN, so the domain badge type need not
 * mirror every API value.
 */
private fun AppLodgingData.Badge.toLodgingBadge(): LodgingBadge {
    return LodgingBadge(
        text = this.text,
        iconType = when (this.icon) {
            AppLodgingData.Badge.Icon.VERIFIED -> LodgingBadge.Type.VERIFIED
            AppLodgingData.Badge.Icon.PICK -> LodgingBadge.Type.PICK
            AppLodgingData.Badge.Icon.DEAL -> LodgingBadge.Type.DEAL
            else -> LodgingBadge.Type.UNKNOWN
        }
    )
}

/**
 * The receiver is nullable, so toLodging can pass lodgingData.branding directly. Both null and any
 * non-VRBO value give Unknown.
 */
fun AppLodgingData.AppLodgingBranding?.toLodgingBranding() = when (this) {
    AppLodgingData.AppLodgingBranding.VRBO -> Lodging.LodgingBranding.VRBO
    else -> Lodging.LodgingBranding.Unknown
}

/**
 * Only HOME and HOTEL have domain counterparts; every other property kind becomes UNKNOWN.
 */
private fun PropertyKind.toLodgingKind() = when (this) {
    PropertyKind.HOME -> LodgingKind.HOME
    PropertyKind.HOTEL -> LodgingKind.HOTEL
    else -> LodgingKind.UNKNOWN
}

/**
 * This when expression has no else branch, so it compiles only while CarrotCash and SaleDiscount
 * cover every AppDiscount case. Carrot cash amounts pass through toLodgingDeposit, and sale values
 * are copied unchanged.
 */
fun AppPriceFreezeOffer.AppDiscount.toPriceFreezeDiscount(): PriceFreezeOffer.Discount =
    when (this) {
        is AppPriceFreezeOffer.AppDiscount.CarrotCash -> PriceFreezeOffer.Discount.CarrotCash(
            preDiscountAmount = preDiscountAmount.toLodgingDeposit(),
            discountAmount = discountAmount.toLodgingDeposit()
        )
        is AppPriceFreezeOffer.AppDiscount.SaleDiscount -> PriceFreezeOffer.Discount.SaleDiscount(
            discountAmountTotal = discountAmountTotal,
            saleName = saleName
        )
    }

/**
 * Expiry (end date, then duration) and Deposit (total, then daily) are built positionally, so
 * argument order must match those constructors. Null discounts stay null rather than becoming
 * empty, and remoteUILink is stored as priceFreezePurchaseLink.
 */
fun AppPriceFreezeOffer.toPriceFreezeOffer(): PriceFreezeOffer {
    return PriceFreezeOffer(
        expiry = PriceFreezeOffer.AncillaryExpiry(
            expiry.endDate,
            expiry.durationInDays
        ),
        stayDates = stayDates.toTravelDates(),
        room = room.toRoom(),
        deposit = Deposit(deposit.total, deposit.daily),
        frozenPrice = toFrozenPrice(frozenPrice),
        opaquePriceFreezePurchaseRequest = opaquePriceFreezePurchaseRequest,
        trackingProperties = trackingProperties,
        discounts = discounts?.map { it.toPriceFreezeDiscount() },
        priceFreezePurchaseLink = remoteUILink
    )
}

/**
 * Keeps item order, turning each item's title and text into a TextTitleEntry. toLodging uses it
 * for both policies and important information.
 */
fun AppLodgingData.TitleTextGroup.toTitledInformationEntries() =
    TitledInformationEntries(
        title = title,
        entries = items.map { TextTitleEntry(it.title, it.text) },
    )
