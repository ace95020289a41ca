@file:JvmName("CoverApiClientKt")

package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.google.android.gms.internal.auth_api_phone.zzl
import com.eldevan.api.getSuccessValue
import com.eldevan.mountainview.lodging.api.lodging.model.MediaAssetType
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.AppLodgingCoverViewFetchResponse
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.HopperPickRecommendations
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRecommendations
import com.eldevan.mountainview.lodging.impossiblyfast.model.PlacedBadge
import com.eldevan.mountainview.lodging.lodging.model.LodgingCover
import com.eldevan.mountainview.lodging.lodging.model.LodgingCoverDetails
import com.eldevan.mountainview.lodging.lodging.model.WalletContent
import com.eldevan.mountainview.lodging.tracking.LodgingTrackable

/**
 * Always builds LodgingCover.Unbooked. Absent optional sections become null, or empty lists for
 * the undercover titles.
 */
fun AppLodgingCoverViewFetchResponse.getLodgingCoverModel(): LodgingCover {
    val detailsModel = LodgingCoverDetails(
        lodgingKind = lodging.propertyKind.lodgingKind,
        address = detail.address,
        location = lodging.location.location,
        description = detail.description,
        amenities = detail.amenities.lodgingAmenities,
        additionalInformation = detail.additionalInformation.map { it.lodgingInfoSection },
        locationDescription = detail.locationDescription,
        reviews = detail.reviews?.lodgingReviews,
        badges = lodging.badges?.map { it.hopperBadge },
        banners = detail.banners
    )

    // The book-with-friends option is set only when the team-buy info holds a success value.
    val hasBookWithFriendsFlow = bookWithFriendsTeamBuyInfo.getSuccessValue() != null

    // Media URLs keep their order but leave out video assets. WalletContent is always created,
    // with null cashback items when walletContent is missing. Tracking properties merge the
    // lodging's and the price's with null as the third argument.
    return LodgingCover.Unbooked(
        id = lodging.id,
        name = lodging.name,
        details = detailsModel,
        starRating = lodging.starRating.starRating,
        lodgingPrices = booking?.price?.lodgingPricesSmall,
        hasBookWithFriendsOption = hasBookWithFriendsFlow,
        walletContent = WalletContent(
            customerCashback = walletContent?.cashBackItem?.cashbackItem,
            nonCustomerCashback = walletContent?.noWalletCashBackItem?.cashbackItem
        ),
        urls = lodging.media.filterNot { it.lodgingMediaAsset == MediaAssetType.VIDEO }
            .map { it.url },
        highlights = lodging.highlights,
        roomSelectionLink = booking?.roomSelectionLink?.asJsonObject,
        offerSelectionLink = booking?.offerSelectionLink?.asJsonObject,
        lodgingTrackable = trackingProperties?.let {
            // Built only when trackingProperties is present. The rating is null when there are no
            // reviews.
            LodgingTrackable(
                rating = detail.reviews?.lodgingReviews?.score?.toDouble(),
                properties = it
            )
        },
        opaqueShopRequest = booking?.opaqueShopRequest,
        undercoverTitles = lodging.positionedBadges?.underCoverTitle?.map { PlacedBadge(it.text, it.backgroundColor) }
            ?: emptyList(),
        undercoverTitlesWithoutCarrotCash = lodging.positionedBadges?.underCoverTitleWithoutCarrotCash?.map { PlacedBadge(it.text, it.backgroundColor) }
            ?: emptyList(),
        inline = lodging.positionedBadges?.inline?.let { PlacedBadge(it.text, it.backgroundColor) },
        trackingProperties = zzl.combineDebugTrackingProperties(
            trackingProperties,
            booking?.price?.trackingProperties,
            null
        )
    )
}

/**
 * Lodgings are mapped one for one, keeping their order.
 */
fun HopperPickRecommendations.getLodgingRecommendations(): LodgingRecommendations {
    return LodgingRecommendations(
        headerTitle = headerTitle,
        lodgings = lodgings.map { it.lodgingSmall }
    )
}
