/*
 * Loads flights similar to a frozen price and turns them into a selectable list, then writes the
 * user's pick back into the shared FrozenFlightChangeContextManager. The frozen price, traveler
 * count and current fare selection are all read from that context manager. Construction starts the
 * search and enqueues its result into InnerState. mapState shows Loading until that result
 * arrives, then a Loaded screen whose slices call onSliceSelected. For the Return direction, an
 * outbound fare must already be in the context's fareSelection, or construction and selection both
 * throw.
 */
package com.eldevan.air.pricefreeze.similarflights.list

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.SliceDirection.Outbound
import com.eldevan.air.models.SliceDirection.Return
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.shopping.FareSelection
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.models.shopping.getOutboundFareId
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.pricefreeze.similarflights.FrozenFlightChangeContextManager
import com.eldevan.air.pricefreeze.similarflights.SimilarFlightsManager
import com.eldevan.air.views.getCodes
import com.eldevan.air.views.getShortDates
import com.eldevan.air.views.getTripTypePricingDisclaimer
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import io.reactivex.Maybe

class SimilarFlightsListViewModelDelegate(
    private val similarFlightsManager: SimilarFlightsManager,
    private val sliceDirection: SliceDirection,
    private val contextManager: FrozenFlightChangeContextManager
) : BaseMviDelegate<SimilarFlightsListViewModelDelegate.InnerState, State, Effect>() {

    /**
     * Getter, so every access reads the context manager again rather than keeping a copy.
     */
    private val frozenPrice: FrozenPrice
        get() = contextManager.originalFrozenPrice

    private val travelersCount: TravelersCount
        get() = contextManager.travelersCount

    /**
     * Assigned once in init, so each Loaded state passed to the view holds the same callback,
     * which carries Effect.OnRefundRequested.
     */
    private val requestRefund: () -> Unit

    init {
        // Each search result becomes a reducer that stores the flights. Once it is applied,
        // mapState switches from Loading to Loaded.
        findFlights()
            .map { similarFlights -> { it: InnerState -> it.copy(similarFlights = similarFlights).asChange() } }
            .let { enqueue(it) }

        requestRefund = dispatch { withEffects(Effect.OnRefundRequested) }
    }

    /**
     * Starts with an empty InnerState, whose null similarFlights makes the first mapped state
     * Loading.
     */
    override val initialChange: Change<InnerState, Effect> get() = InnerState().asChange()

    private fun findFlights(): Maybe<SimilarFlightsManager.SimilarFlights> = when (sliceDirection) {
        Outbound -> similarFlightsManager.findSimilarFlights(frozenPrice.id, travelersCount)
            .map {
                // A null value is a failure: requireNotNull throws inside the Rx map, so the Maybe
                // ends in an error instead of emitting.
                requireNotNull(it.value) { "Similar flight list should never be null for frozen price '${frozenPrice.id.value}'" }
            }

        Return -> {
            // Evaluated eagerly while findFlights builds the Maybe, so a missing outbound
            // selection makes the constructor itself throw.
            val outboundFareId = contextManager.fareSelection?.getOutboundFareId()
                ?: throw IllegalArgumentException("Missing outbound fare id")

            similarFlightsManager.findSimilarFlights(frozenPrice.id, travelersCount, outboundFareId)
                .map {
                    requireNotNull(it.value) {
                        "Similar flight list should never be null for frozen price '${frozenPrice.id.value}' and fare ID '${outboundFareId.value}'"
                    }
                }
        }
    }

    override fun mapState(innerState: InnerState) =
        if (innerState.similarFlights == null) {
            State.Loading

        } else {
            State.Loaded(
                frozenPrice.route.getCodes(),
                frozenPrice.travelDates.getShortDates(),
                when (sliceDirection) {
                    // An outbound header names the destination and shows the departure date, while
                    // a return header names the origin and shows the return date.
                    Outbound -> State.Header(
                        textValue(
                            R.string.select_outbound_flight,
                            TextResource.FormatArg.GeneralArg(frozenPrice.route.destination.name)
                        ),
                        frozenPrice.travelDates.getTripTypePricingDisclaimer(),
                        textValue(
                            R.string.formatted_string,
                            TextResource.FormatArg.DateArg(
                                frozenPrice.travelDates.departure,
                                TextResource.DateFormat.DateLongWithOptionalYear
                            )
                        )
                    )

                    Return -> State.Header(
                        textValue(
                            R.string.select_return_flight,
                            TextResource.FormatArg.GeneralArg(frozenPrice.route.origin.name)
                        ),
                        frozenPrice.travelDates.getTripTypePricingDisclaimer(),
                        textValue(
                            R.string.formatted_string,
                            TextResource.FormatArg.DateArg(
                                ((frozenPrice.travelDates as? TravelDates.RoundTrip)
                                    ?: throw IllegalArgumentException("Can't pick a return flight without return date")).`return`,
                                TextResource.DateFormat.DateLongWithOptionalYear
                            )
                        )
                    )
                },
                when (sliceDirection) {
                    // The frozen price's own slice for this direction, shown next to the
                    // alternatives; a Return delegate requires the trip to have an inbound slice.
                    Outbound -> frozenPrice.trip.outbound
                    Return -> frozenPrice.trip.inbound
                        ?: throw IllegalArgumentException("Missing return slice in frozen price '${frozenPrice.id.value}'")
                },
                innerState.similarFlights.ratedSlices
                    .map { State.SelectableSlice(it, runWith(::onSliceSelected, it)) },
                requestRefund
            )
        }

    internal fun onSliceSelected(ratedSlice: RatedSlice) {
        // The context update and the OnRatedSliceSelected effect are applied together in one
        // enqueued change.
        enqueue {
            contextManager.fareSelection =
                when (sliceDirection) {
                    // Choosing an outbound slice replaces any previous selection, including an
                    // earlier inbound pair.
                    Outbound -> FareSelection.OutboundFareSelection(ratedSlice.fare.id)

                    Return -> {
                        val fareId = ratedSlice.fare.id
                        // Read before the assignment above takes effect, so the existing outbound
                        // fare is paired with the chosen return fare. For example, outbound fare A
                        // plus return fare B becomes InboundFareSelection(B, A).
                        val outboundFareId = contextManager.fareSelection?.getOutboundFareId()
                            ?: throw IllegalArgumentException("Missing outbound fare id")

                        FareSelection.InboundFareSelection(fareId, outboundFareId)
                    }
                }

            it.withEffects(Effect.OnRatedSliceSelected(ratedSlice))
        }
    }

    /**
     * similarFlights stays null until the search result is applied, and mapState uses that null as
     * the loading signal.
     */
    data class InnerState(
        val similarFlights: SimilarFlightsManager.SimilarFlights? = null,
        val selectedOutBoundSlice: RatedSlice? = null
    )
}
