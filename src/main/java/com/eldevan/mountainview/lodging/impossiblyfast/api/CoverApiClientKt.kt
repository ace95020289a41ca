/*
 * Converts the API's lodging cover response into the app's unbooked LodgingCover model and its
 * recommendation list. getLodgingCoverModel first assembles a details object and then the cover
 * itself, handing each nested field to helper converters such as getLodgingKind and
 * getLodgingReviews. getLodgingRecommendations maps each listed lodging through getLodgingSmall.
 * Missing optional sections become null, while absent positioned-badge lists become empty lists.
 */
@file:JvmName("CoverApiClientKt")

package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.eldevan.api.getSuccessValue
import com.eldevan.mountainview.lodging.api.lodging.model.MediaAssetType
import com.eldevan.mountainview.lodging.debug.LodgingDebugExt
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.AppLodgingCoverViewFetchResponse
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.HopperPickRecommendations
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRecommendations
import com.eldevan.mountainview.lodging.impossiblyfast.model.PlacedBadge
import com.eldevan.mountainview.lodging.lodging.model.LodgingCover
import com.eldevan.mountainview.lodging.lodging.model.LodgingCoverDetails
import com.eldevan.mountainview.lodging.lodging.model.WalletContent
import com.eldevan.mountainview.lodging.tracking.LodgingTrackable

fun AppLodgingCoverViewFetchResponse.getLodgingCoverModel(): LodgingCover {
    // additionalInformation is mapped without a null check, whereas reviews and badges are
    // optional and stay null when the response lacks them.
    val detailsModel = LodgingCoverDetails(
        kind = getLodgingKind(lodging.propertyKind),
        address = detail.address,
        location = getLocation(lodging.location),
        description = detail.description,
        amenities = getLodgingAmenities(detail.amenities),
        additionalInformation = detail.additionalInformation.map { getLodgingInfoSection(it) },
        locationDescription = detail.locationDescription,
        reviews = detail.reviews?.let { getLodgingReviews(it) },
        badges = lodging.badges?.map { getHopperBadge(it) },
        banners = detail.banners
    )

    // This is true only when the team-buy info exists and getSuccessValue on it returns non-null;
    // when the info is absent, it is false.
    val hasBookWithFriendsFlow = bookWithFriendsTeamBuyInfo?.getSuccessValue() != null

    // Image URLs skip every media entry whose asset type is VIDEO. The room and offer links are
    // read as JSON objects and are null when booking or the link is missing. Tracking is attached
    // only when the response carries tracking properties.
    return LodgingCover.Unbooked(
        id = lodging.id,
        name = lodging.name,
        details = detailsModel,
        starRating = getStarRating(lodging.starRating),
        prices = booking?.price?.let { getLodgingPricesSmall(it) },
        hasBookWithFriendsPrice = hasBookWithFriendsFlow,
        walletContent = WalletContent(
            cashBackItem = walletContent?.cashBackItem?.let { getCashbackItem(it) },
            noWalletCashBackItem = walletContent?.noWalletCashBackItem?.let { getCashbackItem(it) }
        ),
        imageUrls = lodging.media.filterNot { it.lodgingMediaAsset == MediaAssetType.VIDEO }
            .map { it.url },
        highlights = lodging.highlights,
        roomSelectionLink = booking?.roomSelectionLink?.asJsonObject,
        offerSelectionLink = booking?.offerSelectionLink?.asJsonObject,
        trackingProperties = trackingProperties?.let {
            // The star rating is left null here, and the tripAdvisor rating is the converted
            // review score as a Double, or null when there are no reviews.
            LodgingTrackable(
                starRating = null,
                tripAdvisorRating = detail.reviews?.let { getLodgingReviews(it) }?.score?.toDouble(),
                trackingProperties = it
            )
        },
        opaqueShopRequest = booking?.opaqueShopRequest,
        underTitleBadges = lodging.positionedBadges?.underCoverTitle?.map { PlacedBadge(it.text, it.backgroundColor) }
            ?: emptyList(),
        noWalletUnderTitleBadges = lodging.positionedBadges?.underCoverTitleWithoutCarrotCash?.map { PlacedBadge(it.text, it.backgroundColor) }
            ?: emptyList(),
        inlineBadge = lodging.positionedBadges?.inline?.let { PlacedBadge(it.text, it.backgroundColor) },
        debugJsonProperties = LodgingDebugExt.combineDebugTrackingProperties(
            trackingProperties,
            booking?.price?.trackingProperties,
            null
        )
    )
}

/**
 * The header title becomes the title, and each lodging keeps its order in the list.
 */
fun HopperPickRecommendations.getLodgingRecommendations(): LodgingRecommendations {
    return LodgingRecommendations(
        title = headerTitle,
        list = lodgings.map(::getLodgingSmall)
    )
}
