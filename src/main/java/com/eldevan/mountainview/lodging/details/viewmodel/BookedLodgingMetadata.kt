/*
 * Converts between a booked lodging cover and the shapes the details screen reads. toMetadata
 * copies the cover's fields into watch metadata. It turns the booked reviews into TripAdvisorData
 * and picks the policy and important-information sections out of the additional information list.
 * withTripAdvisor goes the other way and rebuilds the booked reviews from TripAdvisorData: a null
 * overall score becomes 0f, null categories become an empty list, and a missing qualifier becomes
 * an empty string. Scores widen from Float to Double on the way out and narrow back to Float on
 * the way in.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.LodgingCover
import com.eldevan.mountainview.lodging.lodging.model.LodgingInformationSection
import com.eldevan.mountainview.lodging.lodging.model.LodgingInformationSection.LodgingInfoSectionCategory
import com.eldevan.mountainview.lodging.lodging.model.LodgingReviewCategory
import com.eldevan.mountainview.lodging.lodging.model.LodgingReviewComment
import com.eldevan.mountainview.lodging.lodging.model.LodgingReviews
import com.eldevan.mountainview.lodging.lodging.model.TextTitleEntry
import com.eldevan.mountainview.lodging.lodging.model.TitledInformationEntries
import com.eldevan.mountainview.lodging.lodging.model.TripAdvisorCategory
import com.eldevan.mountainview.lodging.lodging.model.TripAdvisorComment
import com.eldevan.mountainview.lodging.lodging.model.TripAdvisorData
import com.eldevan.mountainview.lodging.watch.model.LodgingGroupedWatches

/**
 * The details screen reads a booked stay as watch metadata; the booked cover carries no grouping,
 * banner, branding or flat amenity list, so those stay empty.
 */
internal fun LodgingCover.Booked.toMetadata(): LodgingGroupedWatches.Metadata = LodgingGroupedWatches.Metadata(
    id = id,
    name = name,
    description = details.description,
    starRating = starRating,
    images = imageUrls,
    groupingDisplay = "",
    address = details.address,
    phone = phoneNumber,
    location = lodgingLocation,
    tripAdvisor = details.reviews.toTripAdvisorData(),
    amenities = emptyList(),
    popularAmenities = details.amenities.popular,
    categorizedAmenities = details.amenities.categories,
    banner = null,
    lodgingBranding = Lodging.LodgingBranding.Unknown,
    policies = details.additionalInformation.titledEntries(LodgingInfoSectionCategory.Policy),
    importantInformations = details.additionalInformation.titledEntries(LodgingInfoSectionCategory.ImportantInformation),
    bookingWarningMessage = null
)

/**
 * The booked cover with its reviews replaced by the given TripAdvisor data; the qualifier is kept.
 */
internal fun LodgingCover.Booked.withTripAdvisor(tripAdvisorData: TripAdvisorData): LodgingCover.Booked = copy(
    details = details.copy(
        reviews = LodgingReviews(
            score = tripAdvisorData.overallScore?.toFloat() ?: 0f,
            qualifier = details.reviews?.qualifier.orEmpty(),
            reviewCount = tripAdvisorData.totalCommentsCount,
            categories = tripAdvisorData.reviewCategories.orEmpty().map { LodgingReviewCategory(it.category, it.score) },
            comments = tripAdvisorData.comments.map { LodgingReviewComment(it.text, it.author, it.created, it.score, it.title) }
        )
    )
)

/**
 * Null reviews yield TripAdvisorData(null, null, 0, emptyList()), so toMetadata never receives
 * null, only a zero count. Categories and comments are copied with positional arguments, so the
 * argument order has to follow each constructor's parameter order.
 */
private fun LodgingReviews?.toTripAdvisorData(): TripAdvisorData = this?.let { reviews ->
    TripAdvisorData(
        overallScore = reviews.score.toDouble(),
        reviewCategories = reviews.categories.map { TripAdvisorCategory(it.type, it.score) },
        totalCommentsCount = reviews.reviewCount,
        comments = reviews.comments.map { TripAdvisorComment(it.author, it.score, it.text, it.title, it.created) }
    )
} ?: TripAdvisorData(null, null, 0, emptyList())

/**
 * Only the first section with the requested category counts; later duplicates are ignored. For
 * example, two Policy sections give the title and items of the first one. When no section matches,
 * the result is null rather than an empty entries list.
 */
private fun List<LodgingInformationSection>.titledEntries(category: LodgingInfoSectionCategory): TitledInformationEntries? =
    find { it.category == category }?.let { section ->
        TitledInformationEntries(section.title, section.items.map { TextTitleEntry(it.title, it.text) })
    }
