/*
 * Builds the confirm-itinerary screen state from several async sources and turns taps into state
 * changes and effects. The init block enqueues each source (trip with outbound filters, flow,
 * travelers with shop id, hotel cross-sell banner, VIP pricing) as a reducer that copies only its
 * own fields into InnerState. mapState renders Loading until a trip is present, then a full
 * State.Loaded. The dispatch handlers (continue, reset, VIP accept, share) read the current
 * InnerState and return a new one, optionally with an Effect.
 */
package com.eldevan.air.itinerary

import com.eldevan.air.api.AppPassengers
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripType
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.ShopId
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.models.shopping.TripReference
import com.eldevan.air.search.AirShareTracker
import com.eldevan.air.search.ShopIdManager
import com.eldevan.air.search.ShoppedTrip
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.search.TripManager
import com.eldevan.air.search.common.createPricingView
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.search.flow.FlowManager
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.air.views.getDrawableState
import com.eldevan.air.views.models.cells.DiscountItem
import com.eldevan.air.xsell.manager.AirXSellBookingManager
import com.eldevan.air.xsell.model.AirXSellHotelBanner
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.getHtmlValue
import com.eldevan.databinding.getTextValue
import com.eldevan.help.vip.VipPricingConfirmItinerary
import com.eldevan.help.vip.VipSupportManager
import com.eldevan.help.vip.VipSupportState
import com.eldevan.hopper_ui.views.announcement.toView
import com.eldevan.loadable.Success
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.utils.Option
import io.reactivex.rxkotlin.Maybes
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import java.util.UUID

/**
 * tripId and fareId seed the TripReference, and fareId is also used to fetch the trip and to
 * record the shopped trip; multicity only controls whether sharing is offered.
 */
class ConfirmItineraryViewModelDelegate(
    tripManager: TripManager,
    private val shoppedTripManager: ShoppedTripManager,
    private val xSellManager: AirXSellBookingManager,
    flightFiltersManager: FlightFiltersManager,
    travelersCountManager: TravelersCountManager,
    shopIdManager: ShopIdManager,
    flowManager: FlowManager,
    tripId: Trip.Id,
    fareId: Fare.Id,
    private val multicity: Boolean,
    private val logger: Logger,
    private val vipSupportManager: VipSupportManager
) : BaseMviDelegate<ConfirmItineraryViewModelDelegate.InnerState, State, Effect>(),
    TextStateBuilder {

    /**
     * Nullable fields stay null until their source emits. hasAdvanced is set by the continue
     * action and cleared by resetAdvancedState.
     */
    data class InnerState(
        val tripReference: TripReference,
        val trip: Trip?,
        val travelersCount: TravelersCount,
        val shopId: ShopId?,
        val xSellBanner: AirXSellHotelBanner?,
        val flow: Flow?,
        val hasAdvanced: Boolean,
        val mixAndMatchFare: Boolean,
        val vipInfo: VipPricingConfirmItinerary?,
    )

    init {
        /**
         * Only Success emissions for the outbound direction are kept, unwrapped to their Filters;
         * loading or failed emissions are dropped.
         */
        val filters = flightFiltersManager.getFilters(SliceDirection.Outbound)
            .ofType<Success<SliceDirection, Filters>>()
            .map { it.data }

        /**
         * The zip emits only if the trip Maybe and the first filters element both produce a value.
         * If either completes empty, trip stays null and the screen stays Loading. mixAndMatchFare
         * is true whenever onlyExclusiveFares is non-null.
         */
        enqueue(
            Maybes.zip(tripManager.getTrip(fareId), filters.firstElement())
                .map { (trip, filters) ->
                    { state: InnerState ->
                        state.copy(trip = trip, mixAndMatchFare = filters.onlyExclusiveFares != null).asChange()
                    }
                }
        )
        /**
         * Every flow emission replaces the stored flow.
         */
        enqueue(flowManager.flow.map { flow ->
            { state: InnerState -> state.copy(flow = flow).asChange() }
        })
        /**
         * zip pairs emissions by position, so the nth travelers count is applied with the nth shop
         * id. A new value from one source waits until the other also emits.
         */
        enqueue(
            Observables.zip(travelersCountManager.travelers, shopIdManager.shopId)
                .map { (travelersCount, shopId) ->
                    { state: InnerState ->
                        state.copy(travelersCount = travelersCount, shopId = shopId).asChange()
                    }
                })
        /**
         * The trip is fetched again, separately from the zip above. Its destination code, region
         * type and travel dates select the hotel banner.
         */
        enqueue(
            tripManager.getTrip(fareId)
                .flatMap { trip ->
                    xSellManager.getHotelAnnouncements(
                        trip.route.destination.code,
                        trip.route.destination.regionType,
                        trip.travelDates,
                    )
                }
                .map { banner ->
                    { state: InnerState -> state.copy(xSellBanner = banner).asChange() }
                }
                .doOnError {
                    // doOnError only logs; the error still continues downstream to enqueue.
                    logger.e("Could not get hotel xsell banner for Confirm Itinerary screen", it)
                }
        )
        enqueue(vipSupportManager.getConfirmItineraryVipPricing().map { vipInfo ->
            { state: InnerState -> state.copy(vipInfo = vipInfo).asChange() }
        })
    }

    /**
     * Link clicks in text states have no handler here.
     */
    override val onLinkClicked: ((String) -> Unit)? = null

    /**
     * The travelers count shown here is used until the travelers source emits.
     */
    override val initialChange: Change<InnerState, Effect> = InnerState(
        tripReference = TripReference(tripId, fareId),
        trip = null,
        travelersCount = TravelersCount(1, 0, 0, 0),
        shopId = null,
        xSellBanner = null,
        flow = null,
        hasAdvanced = false,
        mixAndMatchFare = false,
        vipInfo = null,
    ).asChange()

    /**
     * The result depends only on whether trip is set; every other field may still be null and is
     * rendered as absent.
     */
    override fun mapState(innerState: InnerState): State {
        return with(innerState) {
            trip?.let {
                // User-specific pricing wins over the general fare pricing when present. This one
                // value feeds both the pricing view and the continue label's total.
                val pricing = it.tripFare.let { fare -> fare.userPricing ?: fare.pricing }
                val slices = it.ratedSlices.map { it.slice }
                // Share is offered only when multicity is false. The VIP takeover is built only
                // once vipInfo has arrived.
                State.Loaded(
                    slices = ArrayList(slices),
                    pricing = State.ItineraryPricing(
                        createPricingView(pricing.discount, pricing.grandTotal),
                        when (it.tripType) {
                            // The when covers each TripType, so adding a type requires a new
                            // disclaimer here.
                            TripType.OneWay -> R.string.pricing_disclaimer_oneway.getTextValue()
                            TripType.RoundTrip -> R.string.pricing_disclaimer_roundtrip.getTextValue()
                            TripType.MultiCity -> R.string.pricing_disclaimer_multicity.getTextValue()
                        }
                    ),
                    discountItem = it.discountItem?.let {
                        // The discount cell appears only if the trip carries a discount item.
                        DiscountItem(image = it.image.getDrawableState(), text = it.title.getHtmlValue())
                    },
                    continueActionLabel = TextState.Value(
                        R.string.continue_action_label,
                        listOf(TextResource.FormatArg.GeneralArg(pricing.grandTotal))
                    ),
                    xSellBannerItem = xSellBanner?.announcement?.let { it.toView(null) },
                    flow = flow,
                    continueAction = onContinueItineraryTapped,
                    hasAdvanced = hasAdvanced,
                    resetAdvanced = resetAdvancedState,
                    share = if (!multicity)
                        State.Share(share, R.string.share_flight_itinerary_button.getTextValue())
                    else
                        null,
                    vipInfoTakeover = vipInfo?.let { info ->
                        State.VipInfoTakeover(
                            icon = info.icon,
                            title = info.title,
                            subtitle = info.subtitle,
                            infoRows = info.infoRows,
                            acceptButton = State.VipInfoTakeover.Cta(info.acceptButton, onVipAccepted),
                            declineButton = State.VipInfoTakeover.Cta(info.declineButton, onVipDeclined),
                        )
                    },
                )
            } ?: State.Loading
        }
    }

    /**
     * Clearing hasAdvanced lets the continue action set it again after the user returns to this
     * screen.
     */
    private val resetAdvancedState = dispatch {
        copy(hasAdvanced = false).asChange()
    }

    /**
     * Acts only when a trip is loaded and returns null otherwise. The shopped trip is recorded
     * before hasAdvanced is set and TripConfirmed is emitted.
     */
    private val onContinueItineraryTapped = dispatch {
        trip?.let { nonNullTrip ->
            shoppedTripManager.setShoppedTrip(ShoppedTrip.Regular(nonNullTrip, fareId))
            withEffects(this.copy(hasAdvanced = true), Effect.TripConfirmed)
        }
    }

    /**
     * Stores Selected in the VIP manager and emits VipSelected while leaving InnerState unchanged.
     */
    private val onVipAccepted = dispatch {
        vipSupportManager.updateVipSupportState(VipSupportState.Selected)
        withEffects(this, Effect.VipSelected)
    }

    /**
     * A plain lambda, not a dispatch: it only updates the manager, with no state change or effect.
     */
    private val onVipDeclined: () -> Unit = {
        vipSupportManager.updateVipSupportState(VipSupportState.Declined)
    }

    /**
     * A Share effect needs both a trip and a shop id; if either is missing the unchanged state is
     * returned with no effect. A fresh random UUID goes into each tracking id, so repeated taps
     * yield different user ids.
     */
    val share = dispatch {
        trip?.let { nonNullTrip ->
            shopId?.let { shopId ->
                val passengers = with(travelersCount) {
                    // Maps each travelers-count field onto the matching AppPassengers argument.
                    AppPassengers(adults, children, infantsInSeat, infantsOnLap)
                }
                withEffects(
                    this,
                    Effect.Share(
                        passengers = passengers,
                        trip = nonNullTrip,
                        shopId = shopId.value,
                        userId = AirShareTracker.generateTrackingGuid(UUID.randomUUID().toString(), shopId.value),
                        showMixMatch = this.mixAndMatchFare
                    )
                )
            }
        }
            ?: asChange()
    }
}
