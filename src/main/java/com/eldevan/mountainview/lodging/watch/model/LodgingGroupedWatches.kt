/*
 * Models a group of watched lodgings that share one grouping key and one travel date range,
 * together with descriptive metadata for lodgings in the group and any price freezes on it. The
 * nested metadata type holds the details shown for a lodging, and the extension below turns one
 * metadata entry into a full Lodging so code that expects that type can reuse it.
 */
package com.eldevan.mountainview.lodging.watch.model

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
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
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreeze

/**
 * lodgingIds and metadata are separate lists, and nothing here ties their lengths or order
 * together, so match metadata to a lodging by its id rather than by position. dateRange is
 * required even when ignoreDateRangeForFavorites is true.
 */
data class LodgingGroupedWatches(
    val display: String,
    val groupingKey: String,
    val dateRange: TravelDates,
    val lodgingIds: List<String>,
    val metadata: List<Metadata>,
    val priceFreezes: List<PriceFreeze>,
    val ignoreDateRangeForFavorites: Boolean
) {
    /**
     * phone, banner, policies, importantInformations and bookingWarningMessage may be null and are
     * passed unchanged into the Lodging built by toLodging. The built Lodging always gets kind
     * UNKNOWN and a Watches holding two nulls, so its kind and watch fields carry no information
     * from this entry.
     */
    data class Metadata(
        val id: String,
        val name: String,
        val description: String,
        val starRating: StarRating,
        val images: List<String>,
        val groupingDisplay: String,
        val address: String,
        val phone: String?,
        val location: LodgingLocation,
        val tripAdvisor: TripAdvisorData,
        val amenities: List<Amenity>,
        val popularAmenities: List<PopularAmenity>,
        val categorizedAmenities: List<AmenityGroup>,
        val banner: AnnouncementBanner?,
        val lodgingBranding: Lodging.LodgingBranding,
        val policies: TitledInformationEntries?,
        val importantInformations: TitledInformationEntries?,
        val bookingWarningMessage: BookingWarningMessage?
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
