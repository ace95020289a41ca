/*
 * Bundles home-screen content: upcoming air bookings, air watches, frozen prices, lodging watches,
 * a remote UI Flow and tracking properties. Every field is nullable, so consumers must handle each
 * one being absent.
 */
package com.eldevan.launch.singlePageLaunch.manager

import com.eldevan.air.models.watches.Watch
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.tracking.event.Trackable

data class HomePageData(
    val upcomingAirBookings: List<BookingDetails>?,
    val airWatches: List<Watch>?,
    val airFrozenPrices: List<FrozenPrice>?,
    val lodgingWatches: LodgingWatches?,
    val flow: Flow?,
    val trackingProperties: Trackable?
)
