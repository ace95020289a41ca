/*
 * Describes the full-screen takeover panels a home details view can open, as six variants that
 * each pair display data with click callbacks. Being sealed, it can be matched exhaustively, and
 * every variant supplies onCloseClicked for dismissal.
 */
package com.eldevan.mountainview.homes.list.details.views.model

import androidx.compose.ui.Alignment
import com.google.android.gms.maps.model.LatLng
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.model.content.AdditionalContentTakeover
import com.eldevan.mountainview.homes.model.details.HomesLocationType

/**
 * Variants are data classes holding lambdas, so equality also compares callback instances, and
 * newly created lambdas make otherwise identical values unequal.
 */
sealed class TakeoverData {

    data class AboutHome(
        val content: TextState,
        val onCloseClicked: Function0<Unit>,
    ) : TakeoverData()

    data class Amenities(
        val amenities: List<AmenityItem>,
        val onCloseClicked: Function0<Unit>,
    ) : TakeoverData()

    data class Map(
        val name: TextState,
        val location: LatLng,
        val locationType: HomesLocationType,
        val onMarkerClicked: Function0<Unit>,
        val onShareClicked: Function0<Unit>,
        val onCloseClicked: Function0<Unit>,
    ) : TakeoverData()

    /**
     * onLoadMoreClicked is the only nullable callback here, so a renderer must handle its absence.
     */
    data class Reviews(
        val rating: Double,
        val ratingCountLabel: TextState,
        val reviews: List<DetailsListItem.HomeReviews.HomeReview>,
        val reviewInFocus: Int,
        val onLoadMoreClicked: Function0<Unit>?,
        val onCloseClicked: Function0<Unit>,
    ) : TakeoverData()

    data class AdditionalContent(
        val additionalContentTakeover: AdditionalContentTakeover,
        val alignment: Alignment.Horizontal,
        val onCloseClicked: Function0<Unit>
    ) : TakeoverData()

    /**
     * This variant carries no display data, only two callbacks.
     */
    data class DeeplinkError(
        val onExploreHomesClicked: () -> Unit,
        val onCloseClicked: Function0<Unit>
    ) : TakeoverData()
}
