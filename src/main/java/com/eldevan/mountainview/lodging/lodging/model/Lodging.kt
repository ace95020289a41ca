/*
 * Holds one lodging listing as an immutable value: its identity, pricing, policies, amenities,
 * media, offers and tracking data, plus the branding it belongs to.
 */
package com.eldevan.mountainview.lodging.lodging.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreezeOffer

/**
 * Nullable properties may be absent, while the list properties without `?` are always present but
 * may be empty. Tracking properties and the two link objects stay as raw Gson JSON. Being a data
 * class, equality and `copy` cover every constructor property, so adding a field changes both.
 */
data class Lodging(
    val name: String,
    val description: String,
    val id: String,
    val externalBookingUrl: String?,
    val coverBanners: List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>,
    val banner: AnnouncementBanner?,
    val kind: LodgingKind,
    val starRating: StarRating,
    val location: LodgingLocation,
    val phone: String?,
    val prices: LodgingPrices?,
    val policies: TitledInformationEntries?,
    val importantInformations: TitledInformationEntries?,
    val discount: AvailabilityDiscount?,
    val imageUrls: List<String>,
    val tripAdvisorData: TripAdvisorData,
    val order: Int,
    val trackingProperties: JsonElement?,
    val lodgingTrackingData: LodgingTrackingData?,
    val alternativeProviders: List<ComparePrice>?,
    val compareCopy: String?,
    val carrotCashSummary: CarrotCashSummary?,
    val amenities: List<Amenity>?,
    val popularAmenities: List<PopularAmenity>,
    val categorizedAmenities: List<AmenityGroup>,
    val highlights: List<Highlight>?,
    val opaqueShopRequest: String?,
    val watches: Watches,
    val branding: LodgingBranding,
    val badges: List<LodgingBadge>?,
    val priceFreezeOffer: PriceFreezeOffer?,
    val roomSelectionLink: JsonObject?,
    val offerRedemptionChoiceLink: JsonObject?,
    val bookingWarningMessage: BookingWarningMessage?
) {

    /**
     * A `when` used as an expression over this enum must cover both constants, or add an else
     * branch, before it compiles.
     */
    enum class LodgingBranding {
        VRBO,
        Unknown,
    }
}
