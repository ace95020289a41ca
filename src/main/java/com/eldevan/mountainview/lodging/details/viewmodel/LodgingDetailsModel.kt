/*
 * Turns either a lodging response or watched-lodging metadata into one display model for lodging
 * details. Each secondary constructor maps its source onto the primary data-class constructor,
 * converting amenities through the private toAmenityViewModel overloads and banners through
 * toFlatAnnouncementBanner. The lodging path also derives price information and filters
 * highlights. Its init block then appends the lodging's own nightly price to the comparison list.
 * Computed properties format location, review count, star rating and amenity presence on each
 * read.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStyleResource
import com.eldevan.databinding.Visibility
import com.eldevan.databinding.getHtmlValue
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.AmenityViewModel
import com.eldevan.mountainview.lodging.lodging.model.Amenity
import com.eldevan.mountainview.lodging.lodging.model.AnnouncementBanner
import com.eldevan.mountainview.lodging.lodging.model.PopularAmenity
import com.eldevan.mountainview.lodging.viewmodel.AmenityTypeViewModel
import com.eldevan.mountainview.lodging.viewmodel.PopularAmenityTypeViewModel
import com.eldevan.mountainview.views.StyledText
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.getBracketed
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.calendar.model.toDisplayString
import com.eldevan.mountainview.lodging.details.location.model.LodgingLocationDetails
import com.eldevan.mountainview.lodging.details.location.model.toLocationDetails
import com.eldevan.mountainview.lodging.list.viewmodel.Highlight
import com.eldevan.mountainview.lodging.list.viewmodel.toHighlight
import com.eldevan.mountainview.lodging.lodging.model.AvailabilityDiscount
import com.eldevan.mountainview.lodging.lodging.model.BookingWarningMessage
import com.eldevan.mountainview.lodging.lodging.model.CarrotCashSummary
import com.eldevan.mountainview.lodging.lodging.model.ComparePrice
import com.eldevan.mountainview.lodging.lodging.model.HighlightType
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.LodgingLocation
import com.eldevan.mountainview.lodging.lodging.model.LodgingPrices
import com.eldevan.mountainview.lodging.lodging.model.StarRating
import com.eldevan.mountainview.lodging.lodging.model.TitledInformationEntries
import com.eldevan.mountainview.lodging.lodging.model.TripAdvisorData
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreezeOffer
import com.eldevan.mountainview.lodging.viewmodel.PriceInformation
import com.eldevan.mountainview.lodging.views.price.getPriceInformation
import com.eldevan.mountainview.lodging.watch.model.LodgingGroupedWatches

/**
 * Builds a banner from a fixed drawable tinted with the theme's primary text colour, with the
 * title and body as HTML text and a secondary-text tint. The primary CTA text is gone and has no
 * action, and no image CTA is set.
 */
fun AnnouncementBanner.toFlatAnnouncementBanner(): FlatAnnouncementBanner {
    return FlatAnnouncementBanner(
            iconRes = DrawableState.Value(
                    DrawableResource.Id(R.drawable.icon_system_bedpreselected),
                    tint = ColorResource.Attr(android.R.attr.textColorPrimary)
            ),
            title = TextState.HtmlValue(title),
            message = TextState.HtmlValue(body),
            ctaMessage = FlatAnnouncementBanner.PrimaryCta(
                    text = TextState.gone,
                    action = null
            ),
            imageCta = null,
            tintColor = ColorResource.Attr(android.R.attr.textColorSecondary)
    )
}

/**
 * The icon comes from the amenity type lookup and is always visible with the given tint, the name
 * is styled plain text, and the details are rendered as HTML.
 */
private fun Amenity.toAmenityViewModel(
    tint: ColorResource?,
    textStyleResource: TextStyleResource,
    layoutId: Int,
    onAmenitiesClicked: (() -> Unit)?): AmenityViewModel {
    val amenityTypeViewModel = AmenityTypeViewModel.fromAmenityType(amenity)
    return AmenityViewModel(
        icon = DrawableState.Value(DrawableResource.Id(amenityTypeViewModel.iconResId),
            visibility = Visibility.Visible, tint = tint),
        displayName = StyledText(TextState.Value(displayName), textStyleResource),
        details = details.getHtmlValue(),
        layoutId = layoutId,
        onClick = onAmenitiesClicked,
    )
}

/**
 * Same shape as the Amenity overload, but the icon is resolved through PopularAmenityTypeViewModel
 * and details is always TextState.gone.
 */
private fun PopularAmenity.toAmenityViewModel(
    tint: ColorResource?,
    textStyleResource: TextStyleResource,
    layoutId: Int,
    onAmenitiesClicked: (() -> Unit)?): AmenityViewModel {
    val amenityTypeViewModel = PopularAmenityTypeViewModel.fromAmenityType(amenity)
    return AmenityViewModel(
        icon = DrawableState.Value(DrawableResource.Id(amenityTypeViewModel.iconResId),
            visibility = Visibility.Visible, tint = tint),
        displayName = StyledText(TextState.Value(displayName), textStyleResource),
        details = TextState.gone,
        layoutId = layoutId,
        onClick = onAmenitiesClicked,
    )
}

/**
 * comparePrices is a var so the lodging constructor's init block can replace it after delegation.
 * As a primary-constructor property it still takes part in equals, hashCode and copy, so
 * reassigning it changes equality.
 */
data class LodgingDetailsModel(
    val id: String,
    val name: String,
    val description: String,
    val prices: LodgingPrices?,
    val discount: AvailabilityDiscount?,
    val imageUrls: List<String>,
    val starRating: StarRating,
    val location: LodgingLocation,
    val phone: String?,
    val tripAdvisorScoreData: TripAdvisorData,
    var comparePrices: List<ComparePrice>?,
    val compareCopy: String?,
    val comparisonLineItem: CarrotCashSummary?,
    val amenities: List<AmenityViewModel>?,
    val popularAmenities: List<AmenityViewModel>?,
    val highlights: List<Highlight>?,
    val duration: Int?,
    val opaqueShopRequest: String?,
    val stayDatesString: String,
    val flatAnnouncementBanner: FlatAnnouncementBanner?,
    val branding: Lodging.LodgingBranding,
    val externalBookingUrl: String?,
    val priceFreezeOffer: PriceFreezeOffer?,
    val priceInformation: PriceInformation?,
    val policies: TitledInformationEntries?,
    val importantInformations: TitledInformationEntries?,
    val bookingWarningMessage: BookingWarningMessage?
) {

    /**
     * Recomputed from location on every read rather than cached.
     */
    val locationDetails: LodgingLocationDetails
        get() = location.toLocationDetails()

    /**
     * Converts the raw count to a string before bracketing; for example, a count of 120 becomes
     * "120" and is passed to getBracketed.
     */
    val tripadvisorCommentsCount: TextState
        get() = tripAdvisorScoreData.totalCommentsCount.toString().getBracketed()

    /**
     * When toInt yields null the text is gone. Otherwise the integer becomes a numeral format
     * argument; for example, 4 fills star_rating_without_dot as HTML text.
     */
    val starRatingText: TextState
        get() = starRating.toInt()?.let {
            TextState.HtmlValue(
                R.string.star_rating_without_dot,
                listOf(TextResource.FormatArg.NumeralArg(it))
            )
        } ?: TextState.gone

    /**
     * False both when amenities is null and when it is an empty list.
     */
    val displayAmenities: Boolean
        get() = !amenities.isNullOrEmpty()

    /**
     * duration and the night count given to getPriceInformation both come from stayDates.dayCount.
     * The discount is wrapped in a list and filtered, so getPriceInformation gets an empty list
     * without a discount and one element otherwise. priceInformation is null whenever
     * lodging.prices is null.
     */
    constructor(
        lodging: Lodging,
        stayDates: TravelDates,
        amenityIconTint: ColorResource?,
        amenityTextStyleResource: TextStyleResource,
        layoutId: Int,
        onAmenitiesClicked: (() -> Unit)?
    ) : this(
        id = lodging.id,
        name = lodging.name,
        description = lodging.description,
        prices = lodging.prices,
        discount = lodging.discount,
        imageUrls = lodging.imageUrls,
        starRating = lodging.starRating,
        location = lodging.location,
        phone = lodging.phone,
        tripAdvisorScoreData = lodging.tripAdvisorData,
        comparePrices = lodging.alternativeProviders,
        compareCopy = lodging.compareCopy,
        comparisonLineItem = lodging.carrotCashSummary,
        amenities = lodging.amenities?.map {
            // Because amenities is nullable on Lodging, a missing list stays null; every entry
            // shares the same tint, style, layout and click callback.
            it.toAmenityViewModel(
                amenityIconTint,
                amenityTextStyleResource,
                layoutId,
                onAmenitiesClicked
            )
        },
        popularAmenities = lodging.popularAmenities.map {
            // popularAmenities is mapped without a null check, so this field is never null on this
            // path.
            it.toAmenityViewModel(
                amenityIconTint,
                amenityTextStyleResource,
                layoutId,
                onAmenitiesClicked
            )
        },
        highlights = lodging.highlights?.filter {
            // Keeps only free-cancellation and pay-later highlights, then maps the model Highlight
            // to the list view-model Highlight, hence the fully qualified reference. Null stays
            // null, and a list with neither type becomes empty.
            it.type == HighlightType.FreeCancellation || it.type == HighlightType.PayLater
        }
            ?.map(com.eldevan.mountainview.lodging.lodging.model.Highlight::toHighlight),
        duration = stayDates.dayCount,
        opaqueShopRequest = lodging.opaqueShopRequest,
        stayDatesString = stayDates.toDisplayString(),
        flatAnnouncementBanner = lodging.banner?.toFlatAnnouncementBanner(),
        branding = lodging.branding,
        externalBookingUrl = lodging.externalBookingUrl,
        priceFreezeOffer = lodging.priceFreezeOffer,
        priceInformation = lodging.prices?.getPriceInformation(
            stayDates.dayCount,
            listOf(lodging.discount).filterNotNull()
        ),
        policies = lodging.policies,
        importantInformations = lodging.importantInformations,
        bookingWarningMessage = lodging.bookingWarningMessage
    ) {
        val nightPrice = lodging.prices?.nightlyPrice
        // When prices or nightlyPrice is missing, the text falls back to empty and the value to
        // 0.0. An entry is still appended whenever comparePrices is non-null.
        val nightPriceText = nightPrice?.text.orEmpty()
        val nightPriceValue = nightPrice?.valueInUsd ?: 0.0

        // Appends the own nightly price as an extra entry to the provider comparison
        comparePrices =
            comparePrices?.toMutableList()?.apply {
                // toMutableList copies the list, so alternativeProviders itself is untouched, and
                // a null list stays null. With 3 providers the list grows to 4, which
                // toComparePriceViewItem shows in full. With 4 providers it grows to 5, which is
                // collapsed to the first 4 unless expanded.
                add(ComparePrice(nightPriceText, "", "Acme Travel", nightPriceValue, null))
            }
    }

    /**
     * Builds the model from watched-lodging metadata with no pricing, discount, comparison,
     * highlight, duration, external booking or price-freeze data, so those fields are null and
     * stayDatesString is empty. Amenities are mapped without a null check here, so
     * displayAmenities is false only for an empty list.
     */
    constructor(
        lodgingData: LodgingGroupedWatches.Metadata,
        amenityIconTint: ColorResource?,
        amenityTextStyleResource: TextStyleResource,
        layoutId: Int,
        onAmenitiesClicked: (() -> Unit)?
    ) : this(
        id = lodgingData.id,
        name = lodgingData.name,
        description = lodgingData.description,
        prices = null,
        discount = null,
        imageUrls = lodgingData.images,
        starRating = lodgingData.starRating,
        location = lodgingData.location,
        phone = lodgingData.phone,
        tripAdvisorScoreData = lodgingData.tripAdvisor,
        comparePrices = null,
        compareCopy = null,
        comparisonLineItem = null,
        amenities = lodgingData.amenities.map {
            it.toAmenityViewModel(
                amenityIconTint,
                amenityTextStyleResource,
                layoutId,
                onAmenitiesClicked
            )
        },
        popularAmenities = lodgingData.popularAmenities.map {
            it.toAmenityViewModel(
                amenityIconTint,
                amenityTextStyleResource,
                layoutId,
                onAmenitiesClicked
            )
        },
        highlights = null,
        duration = null,
        opaqueShopRequest = null,
        stayDatesString = "",
        flatAnnouncementBanner = lodgingData.banner?.toFlatAnnouncementBanner(),
        branding = lodgingData.lodgingBranding,
        externalBookingUrl = null,
        priceFreezeOffer = null,
        priceInformation = null,
        policies = lodgingData.policies,
        importantInformations = lodgingData.importantInformations,
        bookingWarningMessage = lodgingData.bookingWarningMessage
    )
}
