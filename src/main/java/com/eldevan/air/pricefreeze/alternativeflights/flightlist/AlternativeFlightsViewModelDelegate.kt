/*
 * Drives the alternative-flights list for one leg of a frozen-price trip as an MVI delegate. The
 * constructor subscribes to the trip manager's flight stream for the chosen direction. On the
 * return leg it also subscribes to the outbound-flight stream, and each emission is copied into
 * InnerState. mapState combines that inner state with the frozen price held by the context manager
 * to produce either Loading or a Loaded screen. The Loaded screen has route, date and header
 * texts, the frozen slice and one selectable row per rated slice. Picking a row writes the fare
 * selection into the context manager before emitting an effect.
 */
package com.eldevan.air.pricefreeze.alternativeflights.flightlist

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.shopping.FareSelection
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.models.shopping.outboundFareId
import com.eldevan.air.pricefreeze.alternativeflights.AlternativeFlightsTripManager
import com.eldevan.air.pricefreeze.alternativeflights.PriceFreezeAlternativeFlightsContextManager
import com.eldevan.air.pricefreeze.similarflights.SimilarFlightsManager
import com.eldevan.air.views.R
import com.eldevan.air.views.getTripTypePricingDisclaimer
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith

internal class AlternativeFlightsViewModelDelegate(
    alternativeFlightsTripManager: AlternativeFlightsTripManager,
    private val alternativeFlightsContextManager: PriceFreezeAlternativeFlightsContextManager,
    private val sliceDirection: SliceDirection
) : BaseMviDelegate<AlternativeFlightsViewModelDelegate.InnerState, State, Effect>() {

    /**
     * similarFlights stays null until the direction's flight stream first emits, which keeps
     * mapState on Loading. selectedOutBoundSlice comes from the outbound stream on the return leg,
     * or from a pick on the outbound leg.
     */
    data class InnerState(
        val similarFlights: SimilarFlightsManager.SimilarFlights? = null,
        val selectedOutBoundSlice: RatedSlice? = null
    )

    /**
     * An empty InnerState has no similar flights, so it maps to Loading.
     */
    override val initialChange: Change<InnerState, Effect> get() = asChange(InnerState())

    init {
        /**
         * The direction given at construction decides which leg's list this delegate shows and is
         * never changed afterwards.
         */
        val allFlights = when (sliceDirection) {
            SliceDirection.Outbound -> alternativeFlightsTripManager.outboundFlights
            SliceDirection.Return -> alternativeFlightsTripManager.inboundFlights
        }

        /**
         * Each emission replaces the whole similar-flights value rather than merging it, so the
         * latest list wins.
         */
        enqueue(allFlights.map { similarFlights ->
            { state: InnerState -> asChange(state.copy(similarFlights = similarFlights)) }
        })

        // On the return leg, the already chosen outbound slice is restored into the state
        if (sliceDirection == SliceDirection.Return) {
            enqueue(alternativeFlightsTripManager.outboundFlight.map { slice ->
                { state: InnerState -> asChange(state.copy(selectedOutBoundSlice = slice)) }
            })
        }
    }

    override fun mapState(innerState: InnerState): State {
        // Stays on Loading while no list has arrived, which also guarantees the requireNotNull
        // further down holds.
        if (innerState.similarFlights == null) {
            return State.Loading
        }

        // Route summary built by passing the origin code and the destination code as the two
        // arguments of the generic a-dash-b string.
        val frozenFlightSummary: TextState.Value = textValue(
            R.string.generic_a_dash_b,
            TextResource.FormatArg.GeneralArg(alternativeFlightsContextManager.frozenPrice.searchParams.route.origin.code),
            TextResource.FormatArg.GeneralArg(alternativeFlightsContextManager.frozenPrice.searchParams.route.destination.code)
        )

        // One-way trips show only the departure date, while round trips show departure and return
        // as a range, both in the short date format.
        val formattedDate = when (val travelDates = alternativeFlightsContextManager.frozenPrice.searchParams.travelDates) {
            is TravelDates.OneWay -> {
                textValue(
                    R.string.formatted_string,
                    TextResource.FormatArg.DateArg(travelDates.departure, TextResource.DateFormat.DateShort)
                )
            }
            is TravelDates.RoundTrip -> {
                textValue(
                    R.string.generic_a_dash_b,
                    TextResource.FormatArg.DateArg(travelDates.departure, TextResource.DateFormat.DateShort),
                    TextResource.FormatArg.DateArg(travelDates.`return`, TextResource.DateFormat.DateShort)
                )
            }
        }

        // The header holds a title naming the destination on the outbound leg or the origin on the
        // return leg, the trip-type pricing disclaimer, and that leg's date in long form.
        val header: State.Header = when (sliceDirection) {
            SliceDirection.Outbound -> {
                State.Header(
                    textValue(
                        com.eldevan.air.pricefreeze.R.string.select_outbound_flight,
                        TextResource.FormatArg.GeneralArg(alternativeFlightsContextManager.frozenPrice.searchParams.route.destination.name)
                    ),
                    alternativeFlightsContextManager.frozenPrice.searchParams.travelDates.getTripTypePricingDisclaimer(),
                    textValue(
                        com.eldevan.air.pricefreeze.R.string.formatted_string,
                        TextResource.FormatArg.DateArg(
                            alternativeFlightsContextManager.frozenPrice.searchParams.travelDates.departure,
                            TextResource.DateFormat.DateLongWithOptionalYear
                        )
                    )
                )
            }
            // The return header needs a return date, so a frozen price with one-way dates throws
            // IllegalArgumentException here on every mapState call.
            SliceDirection.Return -> {
                State.Header(
                    textValue(
                        com.eldevan.air.pricefreeze.R.string.select_return_flight,
                        TextResource.FormatArg.GeneralArg(alternativeFlightsContextManager.frozenPrice.searchParams.route.origin.name)
                    ),
                    alternativeFlightsContextManager.frozenPrice.searchParams.travelDates.getTripTypePricingDisclaimer(),
                    textValue(
                        com.eldevan.air.pricefreeze.R.string.formatted_string,
                        TextResource.FormatArg.DateArg(
                            (alternativeFlightsContextManager.frozenPrice.searchParams.travelDates as? TravelDates.RoundTrip
                                ?: throw IllegalArgumentException("Can't pick a return flight without return date")).`return`,
                            TextResource.DateFormat.DateLongWithOptionalYear
                        )
                    )
                )
            }
        }

        // The frozen slice for this leg is shown next to the alternatives. On the return leg, a
        // frozen trip without an inbound slice throws, naming the frozen price id.
        val frozenSlice = when (sliceDirection) {
            SliceDirection.Outbound -> alternativeFlightsContextManager.frozenPrice.trip.outbound
            SliceDirection.Return ->
                alternativeFlightsContextManager.frozenPrice.trip.inbound
                    ?: throw IllegalArgumentException("Missing return slice in frozen price '${alternativeFlightsContextManager.frozenPrice.id.value}'")
        }

        // Each rated slice becomes a row whose callback runs onSliceSelected with that slice. Both
        // dispatch callbacks only emit OnFrozenFlightSelected and leave state unchanged.
        return State.Loaded(
            frozenFlightSummary,
            formattedDate,
            header,
            frozenSlice,
            requireNotNull(innerState.similarFlights) { "similar flights should not be null" }
                .ratedSlices.mapTo(ArrayList()) { slice -> State.SelectableSlice(slice, ::onSliceSelected.runWith(slice)) },
            dispatch {
                withEffects(Effect.OnFrozenFlightSelected)
            },
            innerState.selectedOutBoundSlice,
            dispatch {
                withEffects(Effect.OnFrozenFlightSelected)
            },
            alternativeFlightsContextManager.alternativeFlights.copy.originalFlightPricing
        )
    }

    /**
     * Enqueued so the selection is applied on top of the current state rather than a stale copy.
     * The pick becomes the context's fare selection before OnRatedSliceSelected goes out, so the
     * confirmation screen reads it.
     */
    private fun onSliceSelected(slice: RatedSlice) {
        enqueue { state: InnerState ->
            alternativeFlightsContextManager.fareSelection = when (sliceDirection) {
                SliceDirection.Outbound -> FareSelection.OutboundFareSelection(slice.fare.id)
                // On the return leg the current selection must already carry an outbound fare id,
                // which is kept and paired with the new inbound fare id. A null selection fails
                // with "Missing outbound fare id".
                SliceDirection.Return -> FareSelection.InboundFareSelection(slice.fare.id,
                    requireNotNull(alternativeFlightsContextManager.fareSelection) { "Missing outbound fare id" }.outboundFareId)
            }
            // Only an outbound pick is stored as selectedOutBoundSlice; a return pick leaves state
            // unchanged and just sends the effect.
            withEffects(
                if (sliceDirection == SliceDirection.Outbound) state.copy(selectedOutBoundSlice = slice) else state,
                Effect.OnRatedSliceSelected(slice)
            )
        }
    }

}
