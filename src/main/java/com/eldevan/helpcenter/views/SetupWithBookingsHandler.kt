/*
 * Loads bookings, air and lodging price freezes, reservations, car rentals and freeze support data
 * into the help-center state, then emits the matching effects. Upcoming and past bookings are
 * sorted by their own comparators, and the other inputs are copied in as given. A
 * viewed-help-center effect is always emitted, and a price-freeze-loaded effect follows only when
 * some freeze count is non-zero.
 */
package com.eldevan.helpcenter.views

import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.selfserve.Bookings
import com.eldevan.ground.model.CarRental
import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreeze
import com.eldevan.priceFreeze.crossDomain.PriceFreezeSupportData

private class SetupWithBookingsHandler(
    val upcomingBookings: Bookings?,
    val pastBookings: Bookings?,
    val delegate: HelpCenterViewModelDelegate,
    val priceFreezeSupportData: PriceFreezeSupportData,
    val airFrozenPrices: List<FrozenPrice>,
    val reservations: List<LodgingReservation>,
    val lodgingPriceFreezes: List<PriceFreeze>,
    val carRentals: List<CarRental>
) : (HelpCenterViewModelDelegate.InnerState) -> Any {

    override fun invoke(prev: HelpCenterViewModelDelegate.InnerState): Any {
        // A null bookings object or a null item list yields an empty list rather than null.
        val upcoming = upcomingBookings?.items?.sortedWith(UpcomingBookingsComparator()) ?: emptyList()
        val past = pastBookings?.sortedWith(PastBookingsComparator()) ?: emptyList()
        var state = prev.copy(
            upcomingTripsList = upcoming,
            pastTripsList = past,
            priceFreezes = airFrozenPrices,
            reservations = reservations,
            lodgingPriceFreezes = lodgingPriceFreezes,
            carRentals = carRentals,
            priceFreezeSupportData = priceFreezeSupportData
        )

        val effects = ArrayList<Effect>(
            listOf(
                Effect.ViewedHelpCenter
            )
        )
        // Counts are taken from the new state rather than prev, so they reflect the freezes just
        // set above.
        val priceFreezeCounts = delegate.getPriceFreezeCounts(state)
        // Only report price freezes when at least one exists in any state.
        if (priceFreezeCounts.activeFreezes + priceFreezeCounts.expiredFreezes + priceFreezeCounts.exchangedFreezes
            + priceFreezeCounts.exercisedFreezes > 0
        ) {
            effects.add(Effect.PriceFreezeLoaded(priceFreezeCounts))
        }
        return delegate.withEffects(state, effects)
    }
}
