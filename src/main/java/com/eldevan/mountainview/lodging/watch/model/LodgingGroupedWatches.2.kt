package com.eldevan.mountainview.lodging.watch.model

import com.eldevan.mountainview.lodging.lodging.model.Amenity
import com.eldevan.mountainview.lodging.lodging.model.AmenityGroup
import com.eldevan.mountainview.lodging.lodging.model.AnnouncementBanner
import com.eldevan.mountainview.lodging.lodging.model.BookingWarningMessage
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.LodgingKind
import com.eldevan.mountainview.lodging.lodging.model.LodgingLocation
import com.eldevan.mountainview.lodging.lodging.model.PopularAmenity
import com.eldevan.mountainview.lodging.lodging.model.StarRating
import com.eldevan.mountainview.lodging.lodging.model.TitledInformationEntries
import com.eldevan.mountainview.lodging.lodging.model.TripAdvisorData
import com.eldevan.mountainview.lodging.lodging.model.Watches

/**
 * One watched lodging and its pricing. Metadata defaults to null, so callers must handle a watch
 * that has no lodging details and can't call toLodging.
 */
data class LodgingGroupedWatches(
    val lodgingId: String,
    val pricing: LodgingWatchPricing,
    val metadata: Metadata? = null
) {

    /**
     * Lodging details shown for a watch. toLodging passes these values by position to the Lodging
     * constructor, so a new field reaches Lodging only if that call is updated as well.
     */
    data class Metadata(
        val id: String,
        val location: LodgingLocation,
        val name: String,
        val phone: String? = null,
        val urls: Urls,
        val images: List<String>,
        val amenities: List<Amenity>,
        val starRating: StarRating,
        val popularAmenities: List<PopularAmenity>,
        val categorizedAmenities: List<AmenityGroup>,
        val tripAdvisor: TripAdvisorData?,
        val description: String?,
        val policies: TitledInformationEntries? = null,
        val importantInformations: TitledInformationEntries? = null,
        val lodgingBranding: Lodging.LodgingBranding? = null,
        val banner: AnnouncementBanner? = null,
        val amenityInformation: LodgingAmenitiesGroup? = null,
        val genericAmenityInformation: LodgingGenericAmenitiesGroup? = null,
        val bookingWarningMessage: BookingWarningMessage? = null
    )
}

// Builds a Lodging from watch metadata; fields the metadata doesn't carry are left empty.
fun LodgingGroupedWatches.Metadata.toLodging(): Lodging = Lodging(
    name,
    description,
    id,
    null,
    emptyList(),
    banner,
    LodgingKind.UNKNOWN,
    starRating,
    location,
    phone,
    null,
    policies,
    importantInformations,
    null,
    images,
    tripAdvisor,
    0,
    null,
    null,
    null,
    null,
    null,
    amenities,
    popularAmenities,
    categorizedAmenities,
    null,
    null,
    Watches(null, null),
    lodgingBranding,
    null,
    null,
    null,
    null,
    bookingWarningMessage
)
