/*
 * Models each kind of row in a trip reservation summary as one variant of a sealed class, holding
 * text, icon, image, price and link state plus click callbacks. Code that handles a
 * `TripReservationItem` can use an exhaustive `when` over the five variants.
 */
package com.eldevan.mountainview.homes.trip.summary.views.model

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.ui.core.model.HomesPriceBreakdown
import com.eldevan.mountainview.imagegallery.LoadingImage
import com.eldevan.mountainview.views.badge.Badge
import com.eldevan.mountainview.views.banner.AnnouncementBanner

sealed class TripReservationItem {
    data class Header(
        val reservationIdLabel: TextState,
        val imageUrl: String?,
        val imagePlaceHolder: LoadingImage,
        val status: Badge,
        val name: TextState,
        val neighborhood: TextState,
        val periodLabel: TextState,
        val sleepsLabel: TextState,
        val guestsLabel: TextState,
    ) : TripReservationItem()

    data class PropertyDetails(
        val name: TextState,
        val fullAddress: TextState,
        val totalGuestLabel: TextState,
        val mainGuestLabel: TextState,
    ) : TripReservationItem()

    /**
     * Data-class equality compares these lambdas by reference, so two instances built with freshly
     * created callbacks are never equal.
     */
    data class MoreInfoSection(
        val viewPropertyIcon: DrawableState,
        val viewPropertyClicked: () -> Unit,
        val viewPropertyInfoIcon: DrawableState,
        val viewPropertyInfoClicked: () -> Unit
    ) : TripReservationItem()

    /**
     * `total` is kept apart from the `priceDetails` list, and `banners` being null is a separate
     * state from an empty list.
     */
    data class PriceDetails(
        val priceDetails: List<HomesPriceBreakdown>,
        val total: HomesPriceBreakdown,
        val banners: List<AnnouncementBanner>?
    ) : TripReservationItem()

    data class CarouseLinks(val links: List<SupportLink>) : TripReservationItem()
}
