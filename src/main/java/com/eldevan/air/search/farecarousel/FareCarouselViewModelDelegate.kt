/*
 * Drives a carousel where the user picks one fare for a single flight slice, as an MVI delegate
 * that keeps an InnerState and maps it to a view State. On creation it subscribes to the search
 * parameters and to the slice's fare info, and turns each emission into a state-update function
 * that is enqueued. Until fare info succeeds the screen is Loading; after that mapState builds the
 * flight card, one card per fare, a price line and a call-to-action. Each card and button gets a
 * handler bound to its fare, and each handler enqueues a change that updates the selected fare and
 * emits an effect. The fares map keyed by Fare.Id and the nullable selectedSlice are the state
 * these parts share.
 */
package com.eldevan.air.search.farecarousel

import com.eldevan.air.models.Route
import com.eldevan.air.models.Slice
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.restriction.getInbound
import com.eldevan.air.models.shopping.DetailedSliceInfo
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.FareInfo
import com.eldevan.air.resources.AirlineResolver
import com.eldevan.air.search.FareDetailsManager
import com.eldevan.air.search.FareInfoManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.R
import com.eldevan.air.search.SlicePickerManager
import com.eldevan.air.search.common.createPricingView
import com.eldevan.air.search.flights.models.OutboundFlightDetails
import com.eldevan.air.search.flights.utils.getStops
import com.eldevan.air.search.flights.utils.getTimes
import com.eldevan.air.views.models.cells.SliceDetails
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getHtmlValue
import com.eldevan.databinding.getTextValue
import com.eldevan.databinding.textValue
import com.eldevan.hopper_ui.views.icon.toView
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith

/**
 * sliceId and id are passed together to the fare info request, and id also decides the slice
 * direction below.
 */
class FareCarouselViewModelDelegate(
    sliceId: Slice.Id,
    id: Fare.Id?,
    private val logger: Logger,
    private val slicePickerManager: SlicePickerManager,
    private val airlineResolver: AirlineResolver,
    fareInfoManager: FareInfoManager,
    flightSearchParamsProvider: FlightSearchParamsProvider,
) : BaseMviDelegate<FareCarouselViewModelDelegate.InnerState, State, Effect>() {

    /**
     * A non-null id means an outbound fare was already chosen, so this carousel is for the return
     * slice; a null id means outbound.
     */
    private val sliceDirection: SliceDirection = if (id != null) SliceDirection.Return else SliceDirection.Outbound

    init {
        logger.d(
            "Initializing the Fare Carousel with:" +
                    "\nSlice.ID=${sliceId.value}" +
                    "\nTripPart=${sliceDirection.name}" +
                    "\noutboundFareId=$id"
        )

        // Each emitted search-params value becomes a function over the current state, so route,
        // destination label and round-trip flag follow the latest search.
        flightSearchParamsProvider.getFlightSearchParams().map { p ->
            { innerState: InnerState ->
                innerState.copy(
                    route = p.route,
                    destination = displayText(p.route, sliceDirection),
                    isRoundTrip = p.travelDates is TravelDates.RoundTrip,
                ).asChange()
            }
        }.enqueue()

        // Load the fare info for this trip part
        fareInfoManager.getSliceInfo(sliceId, id).map { details ->
            updateFareInfo(details)
        }.enqueue()
    }

    /**
     * Names the place the slice flies to: for a route from A to B, outbound shows B's name and
     * return shows A's name.
     */
    private fun displayText(route: Route, direction: SliceDirection) =
        when (direction) {
            SliceDirection.Outbound -> route.destination.name
            SliceDirection.Return -> route.origin.name
        }

    /**
     * Wraps one fare-info emission as a state update; Loading and Failure only log and return the
     * state unchanged, so isLoading keeps its value.
     */
    private fun updateFareInfo(
        fareInfoResponse: LoadableData<Slice.Id, DetailedSliceInfo, Throwable>
    ): (InnerState) -> Change<InnerState, Effect> = { state ->
        when (fareInfoResponse) {
            is Loading -> {
                logger.d("still loading")
                state.asChange()
            }
            is Failure -> {
                logger.d("failed to load Fare Info:\n${fareInfoResponse.cause.stackTraceToString()}")
                state.asChange()
            }
            is Success -> {
                val info = fareInfoResponse.data
                // Keys each fare by its id, so toMap keeps only the last fare for a repeated id;
                // info is the per-fare entry and may be null, while every entry carries the whole
                // badge map.
                val fareInfo = info.fare.map { fare ->
                    fare.id to InnerState.DetailedFareInfo(
                        fare = fare,
                        slice = info.slice,
                        info = info.info?.get(fare.id),
                        fareBadges = info.fareBadges,
                    )
                }.toMap()

                // With three fares this is true, with one fare it is false; it counts distinct
                // fare ids, not raw fares.
                val notifyOnFareChanged = fareInfo.size > 1
                // isLoading is set to false only here, which is what makes mapState switch from
                // Loading to Loaded.
                state.copy(fares = fareInfo, isLoading = false)
                    .withEffects(
                        Effect.FareDetailsLoaded(
                            sliceDirection = sliceDirection,
                            hasMultipleFares = notifyOnFareChanged,
                            tripTrackingProperties = info.slice.trackable,
                        )
                    )
            }
        }
    }

    /**
     * Recomputed from the whole inner state on each change; the dismiss handler is passed to both
     * Loading and Loaded.
     */
    override fun mapState(innerState: InnerState): State {
        if (innerState.isLoading) {
            return State.Loading(onDismissSliceDetailsPopup = handleDismissSliceDetailsPopup)
        }

        val fares = innerState.fares
        // With nothing selected the first fare in the map stands in; this needs at least one fare
        // once loading ends, since first() throws on an empty map.
        val selectedSlice = innerState.selectedSlice ?: fares.values.first()
        val tripDetails = innerState.tripDetails
        // The round-trip disclaimer is used when the search is a round trip or the base fare
        // restrictions have an inbound part. Otherwise the one-way disclaimer is used.
        val hasInbound = innerState.isRoundTrip || tripDetails?.baseFare?.restrictions?.getInbound() != null

        logger.d("returning Loaded state with ${fares.size} fares")

        // A non-empty destination gives a "select fare to" title with that name; null or empty
        // falls back to the generic fare details title.
        return State.Loaded(
            titleText = innerState.destination?.takeIf { it.isNotEmpty() }
                ?.let { textValue(R.string.select_fare_to, TextResource.FormatArg.GeneralArg(it)) }
                ?: TextState.Value(R.string.title_fare_details),
            flightDetails = selectedSlice.slice.run {
                // Inside run the selected fare's slice is the receiver, so airline, duration,
                // getTimes and getStops read that slice; the card's click handler is bound to the
                // selected fare's id, slice and pricing.
                OutboundFlightDetails(
                    destination = TextState.HtmlValue(
                        R.string.select_flight,
                        listOf(
                            TextResource.FormatArg.TextStateArg(
                                getTextValue(
                                    when (sliceDirection) {
                                        // The slice label follows the direction fixed at
                                        // construction, not anything in the state.
                                        SliceDirection.Outbound -> R.string.flight_outbound_name
                                        SliceDirection.Return -> R.string.flight_return_name
                                    }
                                )
                            ),
                            TextResource.FormatArg.GeneralArg(innerState.route?.let { displayText(it, sliceDirection) })
                        )
                    ),
                    airline = getTextValue(airline.name),
                    airlineIcon = DrawableState.Value(DrawableResource.Named(airlineResolver.getDrawableResourceName(airline.code))),
                    times = getTimes(),
                    duration = textValue(R.string.trip_duration_no_type, TextResource.FormatArg.GeneralArg(duration)),
                    stops = getStops(),
                    onClick = ::onClickFlightDetailsCard.runWith(SelectedDrawerParams(selectedSlice.fare.id, this, selectedSlice.fare.pricing)),
                )
            },
            selectedSliceDetails = innerState.selectedSliceDetails,
            fares = fares.mapTo(ArrayList()) { (fareId, fareInfo) ->
                val fare = fareInfo.fare
                // Compared against the fallback fare as well, so the first fare is marked selected
                // before the user picks one.
                val isSelected = fareId == selectedSlice.fare.id
                // Looked up by this fare's id in the badge map; a fare with no badge entry passes
                // null to getTextValue.
                val fareBadge = fareInfo.fareBadges[fareId]

                State.Fare(
                    fareId = fareId.value,
                    brand = getHtmlValue(fare.brandName),
                    pricing = State.FarePricing(
                        pricePerPerson = createPricingView(
                            fare.pricing.discount,
                            fare.pricing.grandTotal
                        ),

                        priceDisclaimerText = if (hasInbound) {
                            // Every fare card gets the same disclaimer, since hasInbound is
                            // computed once for the whole state.
                            getTextValue(R.string.pricing_disclaimer_roundtrip)
                        } else {
                            getTextValue(R.string.pricing_disclaimer_oneway)
                        },
                    ),
                    badge = getTextValue(fareBadge),
                    infoCategories = fareInfo.info?.categories?.map {
                        // Each info category becomes a titled list of items; a fare without info
                        // gets an empty list.
                        State.CategoryState(
                            title = getTextValue(it.title),
                            items = it.items.mapTo(ArrayList()) { item ->
                                State.Item(
                                    icon = toView(item.icon),
                                    text = getHtmlValue(item.text),
                                    price = getTextValue(item.price),
                                )
                            }
                        )
                    } ?: emptyList(),
                    onFareSelected = ::onFareSelect.runWith(fareId),
                    isSelected = isSelected,
                )
            },
            priceDescription = TextState.HtmlValue(
                R.string.pricing_per_traveler,
                listOf(
                    TextResource.FormatArg.GeneralArg(selectedSlice.fare.pricing.grandTotal)
                )
            ),
            selectedFareBrand = getHtmlValue(selectedSlice.fare.brandName),
            cta = State.SelectFareCta(
                ctaText = TextState.Value(R.string.fare_details_cta_button_text),
                onCtaSubmit = ::onSubmit.runWith(SelectedDrawerParams(selectedSlice.fare.id, selectedSlice.slice, selectedSlice.fare.pricing))
            ),
            onDismissSliceDetailsPopup = handleDismissSliceDetailsPopup
        )
    }

    /**
     * Asks the slice picker for the pickable slice of the tapped fare in this direction; each
     * emission selects that fare, stores its slice details for the popup and emits a tap effect.
     */
    private fun onClickFlightDetailsCard(selectedDrawerParams: SelectedDrawerParams) {
        slicePickerManager.getPickableSlice(selectedDrawerParams.fareId, sliceDirection)
            .map { pickableSlice ->
                { innerState: InnerState ->
                    val sliceDetails = SliceDetails(
                        pickableSlice.slice,
                        pickableSlice.segments,
                        pickableSlice.warnings
                    )
                    // Looked up by the picker's fare id; an id missing from the map sets
                    // selectedSlice to null, so mapState shows the first fare again.
                    val selectedFare = innerState.fares[pickableSlice.fareId]
                    logger.d("onClickFlightDetailsCard: opening fareId=${selectedDrawerParams.fareId}\n${sliceDetails}")
                    innerState.copy(
                        selectedSlice = selectedFare,
                        selectedSliceDetails = sliceDetails
                    ).withEffects(Effect.FlightDetailsCardTapped(selectedDrawerParams.fareId, sliceDetails))
                }
            }.enqueue()
    }

    /**
     * Same lookup as the card tap, but the effect asks to open the chosen slice and carries the
     * tracking properties of the slice bound when the button was built.
     */
    private fun onSubmit(selectedDrawerParams: SelectedDrawerParams) {
        slicePickerManager
            .getPickableSlice(selectedDrawerParams.fareId, sliceDirection)
            .map { pickableSlice ->
                { innerState: InnerState ->
                    val selectedFare = innerState.fares[pickableSlice.fareId]
                    logger.d("onSubmit: selecting fare with fareId=${pickableSlice.fareId}\n$selectedFare")
                    innerState.copy(selectedSlice = selectedFare)
                        .withEffects(
                            Effect.OpenSelectedSlice(
                                sliceDirection = sliceDirection,
                                pickableSlice = pickableSlice,
                                trackingProperties = selectedDrawerParams.ratedSlice.trackable
                            )
                        )
                }
            }.enqueue()
    }

    /**
     * Runs as a single enqueued update against the current state, so it sees the fares loaded so
     * far.
     */
    private fun onFareSelect(fareId: Fare.Id) {
        enqueue { state ->
            val info = state.fares[fareId]
            // An id not in the map, such as one from before a reload, only logs and changes
            // nothing.
            if (info != null) {
                val fare = info.fare
                logger.d("setting the selected fare to be ${fare.id}")

                // Map keys come from fare.id, so this finds the same entry as info.
                val selectedFare = state.fares[fare.id]
                // Tapping the fare that is already selected emits nothing, so FareClassViewed
                // fires only on a real change; while selectedSlice is null, tapping the shown
                // first fare still counts as a change.
                if (fare.id != state.selectedSlice?.fare?.id) {
                    state.copy(selectedSlice = selectedFare)
                        .withEffects(
                            Effect.FareClassViewed(
                                fare = fare,
                            )
                        )
                } else {
                    state.asChange()
                }
            } else {
                logger.d("could not update the selected fare for fareId:$fareId")
                state.asChange()
            }
        }
    }

    /**
     * A null selectedSlice means the user has not picked a fare, and mapState then uses the first
     * fare in fares.
     */
    data class InnerState(
        val route: Route?,
        val destination: String?,
        val tripDetails: FareDetailsManager.TripFareDetails?,
        val selectedSlice: InnerState.DetailedFareInfo?,
        val selectedSliceDetails: SliceDetails?,
        val fares: Map<Fare.Id, InnerState.DetailedFareInfo>,
        val slicesByFareId: Map<Fare.Id, InnerState.DetailedFareInfo>,
        val isLoading: Boolean,
        val isRoundTrip: Boolean,
    ) {
        /**
         * One fare with its slice, its optional info and the badge map for all fares, which
         * mapState indexes by fare id.
         */
        data class DetailedFareInfo(
            val fare: Fare,
            val slice: Slice,
            val info: FareInfo.Info?,
            val fareBadges: Map<Fare.Id, String>,
        )
    }

    /**
     * Starts loading with empty maps and no route, so the first State is Loading until a Success
     * arrives.
     */
    override val initialChange: Change<InnerState, Effect> = InnerState(
        route = null,
        destination = null,
        tripDetails = null,
        selectedSlice = null,
        selectedSliceDetails = null,
        fares = mapOf(),
        slicesByFareId = mapOf(),
        isLoading = true,
        isRoundTrip = false,
    ).asChange()

    /**
     * Shared by both view states; it emits only the popup-dismissed effect and leaves the state as
     * it is.
     */
    private val handleDismissSliceDetailsPopup: () -> Unit = dispatch { withEffects(Effect.FlightDetailsPopupDismissed) }
}
