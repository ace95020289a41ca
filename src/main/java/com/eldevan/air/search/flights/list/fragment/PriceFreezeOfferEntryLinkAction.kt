/*
 * When invoked, looks up the pickable slice for fareId in the delegate's slice direction, maps it
 * through a PriceFreezeClickedMapper built from the link and both fare ids, and enqueues the
 * resulting observable on the delegate.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.api.PriceFreezeOfferEntryLink
import com.eldevan.air.models.shopping.Fare

internal class PriceFreezeOfferEntryLinkAction(
    private val link: PriceFreezeOfferEntryLink,
    private val drawerFareId: Fare.Id,
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val fareId: String,
) : () -> Unit {
    override fun invoke() {
        val observable = delegate.slicePickerManager
            .getPickableSlice(Fare.Id(fareId), delegate.sliceDirection)
            .toObservable()
            .map(
                PriceFreezeClickedMapper(
                    link,
                    drawerFareId,
                    delegate,
                    fareId
                )
            )

        delegate.enqueue(observable)
    }
}
