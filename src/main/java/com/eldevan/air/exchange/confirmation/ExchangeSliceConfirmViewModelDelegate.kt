/*
 * Drives the confirmation screen for one slice during a trip exchange, on the base MVI delegate.
 * The init block starts three streams whose emissions become reducer lambdas over InnerState: the
 * selected pickable slice, the exchange context (inbound-change flag, analytics and exchange
 * option), and the inbound flights sorted by price. mapState shows Loading until the slice
 * arrives, then builds a Loaded state with pricing, header and call to action. onConfirm writes
 * fare ids to the exchange context manager and emits a ConfirmationSelected effect whose direction
 * depends on whether the inbound fare was also filled in.
 */
package com.eldevan.air.exchange.confirmation

import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.FareSelection
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.search.ShopExperimentManager
import com.eldevan.air.search.SlicePickerManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.common.PricingWithDiscount
import com.eldevan.air.search.common.createPricingView
import com.eldevan.air.search.common.toConfirmationView
import com.eldevan.air.search.confirmation.Effect
import com.eldevan.air.search.confirmation.SliceConfirmationViewModelDelegate
import com.eldevan.air.search.confirmation.State
import com.eldevan.air.search.confirmation.models.SliceConfirmationHeader
import com.eldevan.air.search.confirmation.models.SliceConfirmationHeaderLeading
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.loadable.Success
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import io.reactivex.Observable

/**
 * The canConfirm flag decides whether the loaded state exposes a confirm handler; the other
 * constructor arguments only feed the init streams and mapState.
 */
class ExchangeSliceConfirmViewModelDelegate(
    private val canConfirm: Boolean,
    fareSelection: FareSelection,
    slicePickerManager: SlicePickerManager,
    private val tripExchangeContextManager: TripExchangeContextManager,
    flightManger: SortedFlightsManager,
    private val shopExperimentManager: ShopExperimentManager
) : BaseMviDelegate<ExchangeSliceConfirmViewModelDelegate.InnerState, State, Effect<Unit>>(), TextStateBuilder {

    /**
     * Every nullable field stays null until its stream first emits; sliceDirection comes from the
     * fare selection and is never changed afterwards.
     */
    data class InnerState(
        val pickableSlice: PickableSlice?,
        val sliceDirection: SliceDirection,
        val inboundChange: Boolean,
        val inboundSlices: SortedFlightsManager.FlightListResponse?,
        val exchangeAnalytics: Trackable?,
    )

    init {
        /**
         * Each emission of the pickable slice replaces the previous one, so a re-emitted slice
         * redraws the screen.
         */
        enqueue(
            slicePickerManager
                .getPickableSlice(
                    fareSelection.fareId,
                    fareSelection.sliceDirection
                )
                .map { slice ->
                    { innerState: InnerState ->
                        innerState.copy(pickableSlice = slice).asChange()
                    }
                }
        )

        /**
         * combineLatest waits until all three context sources have emitted, then fires on every
         * later change, so OnStart is sent again with rebuilt analytics each time any of them
         * updates.
         */
        enqueue(
            Observable.combineLatest(
                tripExchangeContextManager.inboundChange,
                tripExchangeContextManager.exchangeAnalytics,
                tripExchangeContextManager.exchangeOption
            ) { inboundChange, analytics, option ->
                val exchangeOption = option.value
                { state: InnerState ->
                    val sliceDirection =
                        if (inboundChange) SliceDirection.Return else SliceDirection.Outbound
                    val args = trackable {
                        // FTC exchanges get an extra request_type argument ahead of the analytics
                        // passed in from the context manager.
                        if (exchangeOption is TripExchangeManager.ExchangeOption.FTC) {
                            put("request_type", "ftc_exchange")
                        }
                        appendTrackingArgs(analytics)
                    }
                    state.copy(
                        inboundChange = inboundChange,
                        exchangeAnalytics = args
                    ).withEffects(Effect.OnStart(
                        sliceDirection,
                        args
                    ))
                }
            }
        )

        /**
         * Sorting by price puts the cheapest inbound fare first, which onConfirm relies on when it
         * picks an inbound fare automatically.
         */
        enqueue(
            flightManger.getSortedInboundFlightsList(
                SortedFlightsManager.Sort.Price,
                fareSelection.fareId,
                Filters(),
                false,
            ).map { data ->
                { innerState: InnerState ->
                    if (data is Success) {
                        innerState.copy(inboundSlices = data.data).asChange()
                    } else {
                        // Emissions that are not Success keep any inbound list already stored, so
                        // a reload does not clear it.
                        innerState.asChange()
                    }
                }
            }
        )
    }

    /**
     * With no slice loaded the handler yields null instead of a change. For example, confirming
     * outbound fare A with inboundChange false and a sorted inbound list starting at fare B stores
     * A as outbound and B as inbound, then emits Return; with inboundChange true only A is stored
     * and Outbound is emitted.
     */
    val onConfirm = dispatch {
        val fareId = pickableSlice?.fareId
        if (fareId != null) {
            if (sliceDirection == SliceDirection.Outbound) {
                tripExchangeContextManager.setOutboundFareId(fareId)

                // Keep the cheapest inbound fare when the inbound slice is not being changed
                val inboundFareId = if (inboundChange) {
                    null
                } else {
                    // An empty or not yet loaded inbound list gives null here, so only the
                    // outbound fare is set.
                    inboundSlices?.slicesData?.firstOrNull()?.fare?.id
                }

                if (inboundFareId != null) {
                    tripExchangeContextManager.setInboundFareId(inboundFareId)
                }

                // Reporting Return tells the receiver that both slices now have fares.
                withEffects(Effect.ConfirmationSelected(
                    if (inboundFareId != null) SliceDirection.Return else sliceDirection,
                    Unit,
                    exchangeAnalytics
                ))
            } else {
                // Any direction other than Outbound is treated as confirming the inbound fare.
                tripExchangeContextManager.setInboundFareId(fareId)

                withEffects(Effect.ConfirmationSelected(
                    sliceDirection,
                    Unit,
                    exchangeAnalytics
                ))
            }
        } else {
            null
        }
    }

    /**
     * inboundChange starts as false, so the automatic inbound pick in onConfirm applies until the
     * context manager says otherwise.
     */
    override val initialChange: Change<InnerState, Effect<Unit>> = InnerState(
        pickableSlice = null,
        sliceDirection = fareSelection.sliceDirection,
        inboundChange = false,
        inboundSlices = null,
        exchangeAnalytics = null
    ).asChange()

    /**
     * Tapping a fare brand link only emits an effect carrying the url and leaves the state
     * untouched.
     */
    override val onLinkClicked: (String) -> Unit = { url ->
        enqueue { it.withEffects(Effect.FareBrandTapped(url)) }
    }

    override fun mapState(innerState: InnerState): State {
        val pickableSlice = innerState.pickableSlice
        val sliceDirection = innerState.sliceDirection
        return if (pickableSlice == null) {
            State.Loading
        } else {
            val slice = pickableSlice.slice
            val segments = pickableSlice.segments
            val warnings = pickableSlice.warnings

            val sliceDetails = slice.toConfirmationView(
                segments = segments,
                warnings = warnings,
                onSelfTransferClicked = null,
            )

            val toolbarText = SliceConfirmationViewModelDelegate.mapToolbarText(
                pickableSlice.slicePart,
                pickableSlice.slice
            )

            // When strike-through is allowed the shared pricing helper builds the view from
            // discount and price; otherwise the pre-discount total is shown, or the plain price if
            // there is no discount, with no struck-out price.
            val discountPricingViewModel = if (shopExperimentManager.isStrikeThroughDisabled().not()) {
                createPricingView(pickableSlice.discount, pickableSlice.price)
            } else {
                // Strike-through disabled: show the total without discount
                val priceWithoutDiscount = PricingWithDiscount(
                    totalPrice = TextState.HtmlValue(
                        pickableSlice.discount?.totalWithoutDiscount ?: pickableSlice.price
                    ), strikethroughPrice = TextState.Gone
                )
                priceWithoutDiscount
            }

            val pricingView = SliceConfirmationHeaderLeading.Pricing(
                discountPricingViewModel,
            )

            val headerTitle = pickableSlice.brand.htmlValue

            val header = SliceConfirmationHeader(
                departureDate = pickableSlice.slice.departure.toLocalDate(),
                leading = pricingView,
                fareBrand = headerTitle,
                stops = pickableSlice.slice.stops,
                duration = pickableSlice.slice.duration,
                slicePart = pickableSlice.slicePart
            )

            val ctaLabel = SliceConfirmationViewModelDelegate.mapCtaText(pickableSlice.slicePart)

            // Without canConfirm the loaded state has no confirm action.
            val confirmHandler = if (canConfirm) {
                onConfirm
            } else {
                null
            }

            // Top banner, fare announcement banners and freeze-flight elements are always empty or
            // hidden on this screen.
            State.Loaded(
                toolbarTitle = toolbarText,
                sliceDirection = sliceDirection,
                slice = sliceDetails,
                topBanner = null,
                header = header,
                fareAnnouncementBanners = null,
                cta = ctaLabel,
                confirm = confirmHandler,
                freezeFlightCtaText = TextState.Gone,
                freezeFlight = null,
            )
        }
    }
}

/**
 * Maps an outbound fare selection to Outbound and an inbound one to Return.
 */
private val FareSelection.sliceDirection: SliceDirection
    get() = when (this) {
        is FareSelection.OutboundFareSelection -> SliceDirection.Outbound
        is FareSelection.InboundFareSelection -> SliceDirection.Return
    }
