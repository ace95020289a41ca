/*
 * Turns trip-summary effects into side effects on the fragment, such as tracking calls,
 * coordinator navigation, sharing and a rating prompt. The handler is a function of Effect, so the
 * caller passes in each emitted effect and a when over its type runs one branch. Most branches
 * reach collaborators through fields on TripDetailFragment and cast them to concrete coordinator
 * types, while seat selection builds its own Koin scope. The itinerary given at construction is
 * used for tracking and for the see-all cross-sell, which has no itinerary of its own.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.app.Activity
import com.eldevan.air.search.AirShareTracker
import com.eldevan.air.xsell.tracking.AirXSellEntryPointEnum
import com.eldevan.databinding.Bindings
import com.eldevan.funnel.FunnelSource
import com.eldevan.ground.suggestion.CarSuggestionCoordinator
import com.eldevan.mountainview.air.book.steps.seats.SeatsSelectionContext
import com.eldevan.mountainview.air.selfserve.SelfServeCoordinator
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionContext
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionContextImpl
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionCoordinator
import com.eldevan.mountainview.ground.rental.GroundRentalCoordinator
import com.eldevan.mountainview.ground.rental.GroundRentalCoordinatorImpl
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.HomesFlightCrossSellCoordinator
import com.eldevan.mountainview.hoppertrees.Tracker
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.services.Ratings
import com.eldevan.navigation.unsafeInjectScoped
import java.util.UUID
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Suppresses the lint check for return values that are ignored in the branches below.
 */
@Suppress("CheckResult")
class TripDetailEffectHandler(private val fragment: TripDetailFragment,
                              private val itinerary: Itinerary) : Function1<Effect, Unit> {

    /**
     * Each call handles one effect; OnCarRentalViewed is accepted with an empty branch, so it
     * causes no work.
     */
    override fun invoke(effect: Effect) {
        // Both support-funnel branches below report TripSummary as the source.
        val source = FunnelSource.TripSummary
        when (effect) {
            is Effect.OpenSeatsSelection  -> fragment.run {
                // Tracking runs before the scope is built, so the tap is recorded even if scope
                // setup or coordinator lookup throws.
                tracker.onTappedSeatSelection(itinerary, effect.entryPoint)
                // requireActivity throws if the fragment is detached, unlike the nullable activity
                // used in the cars branch.
                val activity = requireActivity()
                // Seat selection runs in its own post-booking scope holding the itinerary context
                val scope = GlobalContext.get().koin.createScope(UUID.randomUUID().toString(), Scopes.postBookFlight)
                // Declaring the context under both secondary types lets anything resolved in this
                // scope ask for either interface; it must happen before the lookup below.
                scope.declare(
                    PostBookingSeatsSelectionContextImpl(itinerary),
                    secondaryTypes = listOf(PostBookingSeatsSelectionContext::class, SeatsSelectionContext::class)
                )
                // The activity is passed as a Koin parameter to the coordinator resolved from the
                // new scope.
                val coordinator = scope.get<PostBookingSeatsSelectionCoordinator> { parametersOf(activity) }
                coordinator.onStartSeatsSelection()
            }

            is Effect.FunnelClicked       -> fragment.getTripSummaryCoordinator().run {
                onSupportFunnelClicked(effect.funnel, source)
            }

            is Effect.CarouselItemClicked -> {
                // Carousel taps are tracked with their own properties first, then routed to the
                // same funnel handler as FunnelClicked.
                fragment.tracker.tappedTripSummary(itinerary, effect.trackingProperties)
                fragment.getTripSummaryCoordinator().onSupportFunnelClicked(effect.funnel, source)
            }

            is Effect.CarsBannerClicked   -> fragment.run {
                // activity is nullable here, so a detached fragment skips both the rental results
                // and the tracking.
                activity?.let {
                    val rentalCoordinator: GroundRentalCoordinator = GroundRentalCoordinatorImpl.get(it)
                    rentalCoordinator.showCarRentalResults(effect.groundAvailabilitySearchParams)

                    // Only searches whose tracking entry type equals airTripSummaryPackageRates
                    // exactly fire this event, and only after results were requested.
                    if (effect.groundAvailabilitySearchParams.trackingEntryType == "airTripSummaryPackageRates") {
                        tracker.onCarTapAirTripSummaryPackageRates()
                    }
                }
            }

            Effect.CarsBannerVisible      -> fragment.run {
                // Fired on visibility rather than on a tap, with only the itinerary as data.
                tracker.onShowCarsBanner(itinerary)
            }

            is Effect.HopperTreesClicked  -> {
                (fragment.hopperTreesTracker as Tracker).hopperTreeCellClicked(
                    Tracker.FeatureType.Air,
                    Tracker.Origin.AirTripSummary,
                    null
                )
                (fragment.selfServeCoordinator as SelfServeCoordinator).openUrl(effect.link, false)
            }

            is Effect.XSellBannerClicked  -> (fragment.airXSellCoordinator as AirXSellCoordinator).apply {
                // Uses the itinerary carried by the effect, not the constructor one, together with
                // the banner's tracking properties.
                startHotelXSell(effect.itinerary, AirXSellEntryPointEnum.TRIP_DETAILS, effect.trackingProperties)
            }

            is Effect.XSellSeeAllClicked  -> (fragment.airXSellCoordinator as AirXSellCoordinator).apply {
                // "See all" starts the cross-sell for this trip, with no tracking properties.
                startHotelXSell(itinerary, AirXSellEntryPointEnum.TRIP_DETAILS, null)
            }

            is Effect.HotelClicked        -> fragment.requireActivity().let {
                if (it is Activity) (fragment.airXSellCoordinator as AirXSellCoordinator).apply {
                    // Only the trip-details entry point is passed; none of the effect's data
                    // reaches the coordinator.
                    startHotelDetails(AirXSellEntryPointEnum.TRIP_DETAILS)
                }
            }

            is Effect.OnCarRentalSuggestionClicked -> {
                val coordinator = fragment.carSuggestionCoordinator as CarSuggestionCoordinator
                // Both payloads from the effect are handed on unchanged.
                coordinator.onCarRentalSuggestionClicked(effect.availResponsePayload, effect.vehicleAvailabilityPayload)
            }

            is Effect.HomesXSellBannerClicked -> (fragment.homesFlightCrossSellCoordinator as HomesFlightCrossSellCoordinator).run {
                // A click hands the funnel and destination code to the cross-sell funnel handler.
                handleCrossSellFunnel(effect.funnel, effect.destinationCode)
            }
            is Effect.HomesXSellBannerViewed -> (fragment.homesFlightCrossSellCoordinator as HomesFlightCrossSellCoordinator).run {
                // A view reports the same funnel and destination code as an impression, without
                // opening anything.
                crossSellBannerViewed(effect.funnel, effect.destinationCode)
            }
            is Effect.OnCarRentalViewed -> { }
            // The prompt is requested with the fragment's context; whether it appears is left to
            // Ratings.
            Effect.AskForRating -> Ratings.getInstance().showRatingsPromptIfConditionsMet(fragment.requireContext())
            is Effect.LaunchRemoteUiFlow -> fragment.flowCoordinatorStarter.start(fragment.requireActivity(), effect.flow)
            is Effect.PostBookingShare -> {
                val activity = fragment.requireActivity()
                // The share tracker is fetched through the activity and called before sharing, so
                // the tap is recorded even if sharing fails.
                activity.unsafeInjectScoped<AirShareTracker>().value
                        .onTappedPostBookingShare(effect.link, effect.shareId)

                val coordinator = fragment.tripDetailCoordinator as TripDetailCoordinator
                // The shared text is the resolved message, a space, then the link; for example,
                // the message "See my trip" and the link L give "See my trip L".
                coordinator.share("${Bindings.resolve(effect.message, fragment.requireContext())} ${effect.link}")
            }
        }
    }

}
