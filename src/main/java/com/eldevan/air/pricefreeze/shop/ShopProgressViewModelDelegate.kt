/*
 * Turns sorted flight search results into the shop's progress State. On creation it subscribes to
 * either the price-sorted inbound list or the outbound list, and it enqueues each emission as a
 * reducer that stores the latest search params. mapState then gives Empty until params arrive, and
 * afterwards a return step, an outbound step or a one-way title.
 */
package com.eldevan.air.pricefreeze.shop

import com.eldevan.air.models.TripDates
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.search.SearchFlightsManager.FlightProvider.FlightSearchRunnerParams
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.filters.Filters
import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

private typealias Reducer =
        (ShopProgressViewModelDelegate.InnerState) -> Change<ShopProgressViewModelDelegate.InnerState, Nothing>

class ShopProgressViewModelDelegate(
        outboundFareId: Fare.Id?, sortedFlightsManager: SortedFlightsManager
) : BaseMviDelegate<ShopProgressViewModelDelegate.InnerState, State, Nothing>() {

    data class InnerState(
            val outboundFareId: Fare.Id?,
            val searchParams: FlightSearchRunnerParams?
    )

    init {
        /**
         * An outbound fare id means the outbound leg is already picked, so inbound results are
         * watched; both requests sort by price with a default Filters.
         */
        val sortedListObservable = outboundFareId
            ?.let {
                sortedFlightsManager.getSortedInboundFlightsList(
                        SortedFlightsManager.Sort.Price,
                        it,
                        Filters()
                )
            }
            ?: sortedFlightsManager.getSortedOutboundFlightsList(
                    SortedFlightsManager.Sort.Price,
                    Filters()
            )

        /**
         * Each emission becomes a reducer that replaces only searchParams and keeps the
         * outboundFareId set by the initial change.
         */
        sortedListObservable
            .map<Reducer> { searchState ->
                { state -> state.copy(searchParams = searchState.params).asChange() }
            }
            .enqueue()
    }

    override val initialChange: Change<InnerState, Nothing> = InnerState(outboundFareId, null).asChange()

    override fun mapState(innerState: InnerState): State =
            when {
                innerState.searchParams == null -> State.Empty
                // An outbound fare is already chosen, so the return flight is the last step
                innerState.outboundFareId != null -> State.Progress(
                        title = TextResource.Id(R.string.price_freeze_shop_pick_return),
                        currentStep = 2,
                        totalSteps = 2
                )
                // A round trip without a chosen outbound fare is step 1 of 2; any other trip dates
                // type gets a title only.
                innerState.searchParams.tripDates is TripDates.RoundTrip -> State.Progress(
                        title = TextResource.Id(R.string.price_freeze_shop_pick_outbound),
                        currentStep = 1,
                        totalSteps = 2
                )
                else -> State.TitleOnly(
                        title = TextResource.Id(R.string.price_freeze_shop_pick_one_way)
                )
            }
}
