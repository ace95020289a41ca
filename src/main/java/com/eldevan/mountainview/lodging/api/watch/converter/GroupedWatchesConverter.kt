/*
 * Converts the grouped-watches API model into the app's LodgingGroupedWatches domain model.
 * toLodgingGroupedWatches copies the group's fields and converts its date range through a function
 * the caller passes in. It maps each AppLodgingData entry through toMetadata. toMetadata hands
 * stars, amenities, branding, policies and warnings to converter helpers from the lodging package.
 * No state is kept between calls.
 */
package com.eldevan.mountainview.lodging.api.watch.converter

import com.eldevan.mountainview.lodging.api.list.getTripAdvisorCategory
import com.eldevan.mountainview.lodging.api.lodging.converter.getAmenityGroup
import com.eldevan.mountainview.lodging.api.lodging.converter.getPopularAmenity
import com.eldevan.mountainview.lodging.api.lodging.converter.getWarningMessage
import com.eldevan.mountainview.lodging.api.lodging.converter.toAmenity
import com.eldevan.mountainview.lodging.api.lodging.converter.toLodgingBranding
import com.eldevan.mountainview.lodging.api.lodging.converter.toStarRating
import com.eldevan.mountainview.lodging.api.lodging.converter.toTitledInformationEntries
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingData
import com.eldevan.mountainview.lodging.api.pricefreeze.toPriceFreeze
import com.eldevan.mountainview.lodging.api.watch.model.AppGroupedWatches
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.lodging.model.AnnouncementBanner
import com.eldevan.mountainview.lodging.lodging.model.LodgingLocation
import com.eldevan.mountainview.lodging.lodging.model.LodgingLocationType
import com.eldevan.mountainview.lodging.lodging.model.TripAdvisorComment
import com.eldevan.mountainview.lodging.lodging.model.TripAdvisorData
import com.eldevan.mountainview.lodging.watch.model.LodgingGroupedWatches
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates

/**
 * Price freezes whose toPriceFreeze returns null are dropped, so the result can hold fewer freezes
 * than the response. A missing ignoreDateRangeForFavorites is read as false. Metadata keeps one
 * entry per source item, in the same order.
 */
fun AppGroupedWatches.toLodgingGroupedWatches(dateConverter: (StayDates) -> TravelDates): LodgingGroupedWatches {
    return LodgingGroupedWatches(
            display = display,
            groupingKey = groupingKey,
            dateRange = dateConverter(dateRange),
            lodgingIds = lodgingIds,
            metadata = metadata.map { it.toMetadata() },
            priceFreezes = priceFreezes.mapNotNull { it.toPriceFreeze() },
            ignoreDateRangeForFavorites = ignoreDateRangeForFavorites ?: false
    )
}

/**
 * Builds one lodging's metadata, keeping as images only the URLs of media entries that are not
 * videos. The location type is picked by ordinal, so it relies on the API and app location enums
 * declaring their constants in the same order, and an API constant beyond the app enum's count
 * would throw. When TripAdvisor data is absent, the score and categories are null, the count is 0
 * and the comment list is empty. Absent amenity lists become empty, while a missing banner,
 * policies, important information or age warning stays null.
 */
fun AppLodgingData.toMetadata(): LodgingGroupedWatches.Metadata = LodgingGroupedWatches.Metadata(
        id = id,
        name = name,
        description = description,
        starRating = starRating.toStarRating(),
        images = media.filter { !it.isVideo() }.map { it.url },
        groupingDisplay = groupingDisplay,
        address = address,
        phone = phone,
        location = LodgingLocation(
                address = address,
                neighborhood = neighborhood,
                locationDescription = locationDescription,
                lat = location.coordinates.lat,
                lng = location.coordinates.lon,
                locationType = LodgingLocationType.values()[location.appLodgingLocation.ordinal]
        ),
        tripAdvisor = TripAdvisorData(
                overallScore = tripAdvisorReviews?.overallScore?.value,
                reviewCategories = tripAdvisorReviews?.categories?.map { it.getTripAdvisorCategory() },
                totalCommentsCount = tripAdvisorReviews?.reviewsCount ?: 0,
                comments = tripAdvisorReviews?.comments?.map {
                    // Each review comment is copied field by field, with its score unwrapped to
                    // the raw value in the same way as the overall score.
                    TripAdvisorComment(
                            author = it.author,
                            score = it.score.value,
                            text = it.text,
                            title = it.title,
                            created = it.created
                    )
                }.orEmpty()),
        amenities = amenities?.map { it.toAmenity() }.orEmpty(),
        popularAmenities = amenityDisplay?.popular?.map { it.getPopularAmenity() }.orEmpty(),
        categorizedAmenities = amenityDisplay?.categories?.map { it.getAmenityGroup() }.orEmpty(),
        banner = banner?.let { AnnouncementBanner(title = it.title, body = it.body) },
        lodgingBranding = branding.toLodgingBranding(),
        policies = policies?.let { it.toTitledInformationEntries() },
        importantInformations = importantInformations?.let { it.toTitledInformationEntries() },
        bookingWarningMessage = minAgeWarning?.let { it.getWarningMessage() }
)
