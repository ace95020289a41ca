/*
 * Turns each Effect from the flight list view model into side effects: analytics events,
 * navigation through coordinators, in-app browser links, and scrolling of the flight list
 * RecyclerView. It extends the shared flight list fragment and supplies its view model and
 * more-flights tracker through overridden properties. Every dependency is held as a scoped
 * delegate and read only inside the branch of consume that needs it. The tracking branches follow
 * a fixed order: contextualize an event, fill it from trackables, then send it through the
 * tracker's mixpanelProvider, in some cases wrapped by putSponsoredContentLocation. The scrolling
 * branches put their work off until later, either through a main-looper Handler or a one-shot
 * lifecycle observer.
 */
package com.eldevan.mountainview.air.shop.list

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldevan.air.api.EntryPointInfo
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.toSliceDirection
import com.eldevan.air.models.toSliceDirectionNonNull
import com.eldevan.air.pricefreeze.flightListPriceFreeze.FlightListPriceFreezeCoordinator
import com.eldevan.air.search.flights.list.fragment.Effect
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModel
import com.eldevan.air.search.moreflights.MoreFlightsCoordinator
import com.eldevan.air.search.moreflights.MoreFlightsTracker
import com.eldevan.air.vi.VirtualInterlineTracker
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresFlightsCoordinator
import com.eldevan.androidktx.runOnUIThread
import com.eldevan.browser.BrowserNavigator
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.pricefreeze.FlightListPriceFreezeTracker
import com.eldevan.mountainview.air.search.DrawerUpgradeAmenitiesTrackable
import com.eldevan.mountainview.air.search.DrawerUpgradeDirectionTrackable
import com.eldevan.mountainview.air.search.FlightListTracker
import com.eldevan.mountainview.air.search.SliceSelectedTrackable
import com.eldevan.mountainview.air.tracking.getTrackable
import com.eldevan.mountainview.extensions.toTrackable
import com.eldevan.mountainview.flight.search.FlightsCoordinator
import com.eldevan.mountainview.flight.search.SlicePickerCoordinator
import com.eldevan.mountainview.tracking.AirModuleTrackingEvents
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.trackable

class FlightListFragment : com.eldevan.air.search.flights.list.FlightListFragment() {

    /**
     * Each dependency is a delegate that is read only where it is used, through .value or Kotlin
     * property delegation, never in a field initializer.
     */
    private val viewModelDelegate = unsafeInjectScoped<NGSFlightListFragmentViewModel>()
    private val coordinatorDelegate = unsafeInjectScoped<FlightsCoordinator>()
    private val slicePickerCoordinatorDelegate = unsafeInjectScoped<SlicePickerCoordinator>()
    private val exclusiveFaresFlightsCoordinatorDelegate = unsafeInjectScoped<ExclusiveFaresFlightsCoordinator>()
    private val moreFlightsCoordinatorDelegate = unsafeInjectScoped<MoreFlightsCoordinator>()
    private val browserNavigatorDelegate = unsafeInjectScoped<BrowserNavigator>()

    private val trackerDelegate = unsafeInjectScoped<FlightListTracker>()
    private val virtualInterlineTrackerDelegate = unsafeInjectScoped<VirtualInterlineTracker>()
    private val moreFlightsTrackerDelegate = unsafeInjectScoped<MoreFlightsTracker>()

    private val loggerDelegate = unsafeInjectScoped<Logger>()
    private val flightListPriceFreezeCoordinatorDelegate = unsafeInjectScoped<FlightListPriceFreezeCoordinator>()
    private val flightListPriceFreezeTrackerDelegate = unsafeInjectScoped<FlightListPriceFreezeTracker>()

    /**
     * Reads the delegate on every access, so the with(tracker) blocks below always get the scoped
     * instance.
     */
    private val tracker: FlightListTracker
        get() = trackerDelegate.value

    internal val logger: Logger
        get() = loggerDelegate.value

    /**
     * These overrides hand the scoped instances to the base fragment, so shared base code and this
     * class use the same tracker and view model.
     */
    override val moreFlightsTracker: MoreFlightsTracker
        get() = moreFlightsTrackerDelegate.value

    override val viewModel: NGSFlightListFragmentViewModel
        get() = viewModelDelegate.value

    /**
     * A subjectless when with is-checks: the first matching branch runs and smart-casts effect to
     * its subtype. There is no else branch, so an Effect type with no branch here does nothing.
     */
    override fun consume(effect: Effect) {
        // Local delegated vals: each coordinator is read from its delegate only when a branch uses
        // it.
        val coordinator by coordinatorDelegate
        val sliceSearchCoordinator by slicePickerCoordinatorDelegate
        when {
            // Filter selection is opened with a null first argument and the "flights" string.
            effect is Effect.OpenFiltersSelection -> coordinator.selectFilters(null, "flights")
            // Runs two tracking passes, the drawer upgrade confirmation and then the slice
            // selection, before calling the coordinator at the end. The forward tracking info is
            // therefore recorded before the coordinator acts on the selection.
            effect is Effect.OnSliceSelected -> {
                val pickableSlice = effect.pickableSlice
                val trackingProperties = effect.trackingProperties
                val promotionDetail = effect.promotionDetail
                // drawer upgrade confirmed
                with(tracker) {
                    addForwardTrackingInfo(
                        "com.eldevan.mountainview.activities.UPGRADE_DRAWERS_AMENITIES",
                        trackable(DrawerUpgradeAmenitiesTrackable(effect.amenitiesTrackable, trackingProperties))
                    )
                    // slicePart is read once, so the promotion-details key and the
                    // sponsored-content location come from the same value.
                    val currentSlicePart = slicePart
                    val direction = currentSlicePart.toSliceDirectionNonNull()
                    // Only Outbound picks the outbound key; any other direction, Return included,
                    // falls to the return key.
                    val promotionDetailsKey = when (direction) {
                        SliceDirection.Outbound -> "com.eldevan.mountainview.activities.PROMOTION_DETAILS_OUTBOUND"
                        else -> "com.eldevan.mountainview.activities.PROMOTION_DETAILS_RETURN"
                    }
                    addForwardTrackingInfo(
                        promotionDetailsKey,
                        trackable(DrawerUpgradeDirectionTrackable(this, promotionDetail, direction))
                    )
                    // The event is filled in layers: the pickable slice's tracking properties
                    // first, then the effect's own, with each layer skipped when null.
                    val upsellEvent = AirModuleTrackingEvents.CONFIRMED_DRAWER_UPSELL.contextualize() as ContextualEventShell
                    pickableSlice.trackingProperties?.trackingArgs(upsellEvent)
                    trackingProperties?.trackingArgs(upsellEvent)
                    // Shelf ratings are sent one-based; a rating value of 0 is sent as 1 and a
                    // value of 2 as 3.
                    upsellEvent.put("base_shelf_rating", effect.baseShelfRating.value + 1)
                    upsellEvent.put("selected_drawer_shelf_rating", effect.shelfRating.value + 1)
                    // Here the nullable toSliceDirection is used, unlike the non-null variant that
                    // picked the forwarding key above.
                    mixpanelProvider.track(
                        putSponsoredContentLocation(
                            upsellEvent,
                            promotionDetail,
                            currentSlicePart.toSliceDirection()
                        )
                    )
                }
                // slice selected
                with(tracker) {
                    val selectedDirection = slicePart.toSliceDirectionNonNull()
                    // The star rating is forwarded under the outbound key when the direction is
                    // Outbound and under the return key in every other case.
                    addForwardTrackingInfo(
                        if (selectedDirection == SliceDirection.Outbound) "com.eldevan.mountainview.activities.OUTBOUND_DETAILS"
                        else "com.eldevan.mountainview.activities.RETURN_DETAILS",
                        FlightListTracker.StarRatingTrackable(selectedDirection, effect.shelfRating.value)
                    )
                    addForwardTrackingInfo(
                        "com.eldevan.mountainview.air.shop.list.activities.DRAWER_SHELF_RATING",
                        trackable(SliceSelectedTrackable(effect.baseShelfRating, effect.shelfRating))
                    )
                    val viewedEvent = AirModuleTrackingEvents.VIEWED_SLICE.contextualize() as ContextualEventShell
                    pickableSlice.trackingProperties?.trackingArgs(viewedEvent)
                    trackingProperties?.trackingArgs(viewedEvent)
                    // The sort's trackingName is an extension in FlightListTracker's scope, so it
                    // is resolved inside with(FlightListTracker).
                    viewedEvent.put("order", with(FlightListTracker) { effect.sort.trackingName })
                    // Rank is one-based, so a slice at index 0 is sent as rank 1. was_nearby_date
                    // is added only when nearbyDate is non-null.
                    viewedEvent.put("rank", effect.index + 1)
                    effect.nearbyDate?.let { viewedEvent.put("was_nearby_date", it) }
                    mixpanelProvider.track(viewedEvent)
                }
                // Navigation happens only after both tracking events have been sent.
                sliceSearchCoordinator.sliceSelected(effect.coordinatorIntention)
            }
            effect is Effect.OpenSelectedDrawer -> {
                loggerDelegate.value.d("opening fare carousel for sliceId=null")
                sliceSearchCoordinator.drawerSelected()
            }

            // A sort change animates the list back to its first item.
            effect is Effect.OnSortChanged ->
                dataBinding.flightList.smoothScrollToPosition(0)

            // A filter change jumps to the top at once if the fragment is resumed. Otherwise it
            // registers an observer that, on the next onResume, passes
            // FlightListFragmentScrollToTop to runOnUIThread with 100L and then removes itself, so
            // it fires only once.
            effect is Effect.OnFilterChanged ->
                if (isResumed) {
                    dataBinding.flightList.scrollToPosition(0)
                } else {
                    lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onResume(owner: LifecycleOwner) {
                            runOnUIThread(100L, FlightListFragmentScrollToTop(this@FlightListFragment))
                            lifecycle.removeObserver(this)
                        }
                    })
                }

            // The recommendation tip tap is tracked with the slice's flight option trackable, when
            // one is present, and the direction trackable, before the info screen opens.
            effect is Effect.OpenRecommendationsMoreInfo -> {
                with(tracker) {
                    val event = AirModuleTrackingEvents.TAPPED_RECOMMENDATION_TIP.contextualize() as ContextualEventShell
                    effect.ratedSlice.flightOptionTrackable?.trackingArgs(event)
                    effect.sliceDirection.toTrackable().trackingArgs(event)
                    mixpanelProvider.track(
                        putSponsoredContentLocation(event, effect.promotionDetail, effect.sliceDirection)
                    )
                }
                coordinator.onNGSFlightListInfo()
            }

            // Records the price freeze choice using the offer link's tracking properties and the
            // outbound fare brand, then opens the return flight suggestion for that outbound
            // slice.
            effect is Effect.OnFreezeOutboundFlightSelected -> {
                flightListPriceFreezeTrackerDelegate.value.trackPriceFreezeChosen(
                    effect.priceFreezeOfferEntryLink.trackingProperties,
                    effect.outBoundSlice.fare.brandName,
                    effect.isOneWayFlight
                )
                flightListPriceFreezeCoordinatorDelegate.value.openReturnFlightSuggestion(
                    effect.priceFreezeOfferEntryLink,
                    effect.outBoundSlice,
                    effect.showFlightDetailsAction
                )
            }
            // Tracking always runs, but navigation needs a non-null offer link. The slice
            // confirmation opens only when entryPointInfo is an EntryPointInfo.List with a
            // non-null flightDetailsCTA. Any other entry point, or a null CTA, opens the confirmed
            // link.
            effect is Effect.OnFreezeFlightSelected -> {
                flightListPriceFreezeTrackerDelegate.value.trackPriceFreezeChosen(
                    effect.trackingProperties,
                    effect.fareBrandName,
                    effect.isOneWayFlight
                )
                effect.coordinatorSliceSelection.priceFreezeOfferEntryLink?.let { priceFreezeOfferEntryLink ->
                    if ((priceFreezeOfferEntryLink.entryPointInfo as? EntryPointInfo.List)?.flightDetailsCTA != null) {
                        flightListPriceFreezeCoordinatorDelegate.value.openSliceConfirmation(
                            effect.coordinatorSliceSelection,
                        )
                    } else {
                        flightListPriceFreezeCoordinatorDelegate.value.openSliceConfirmedLink(priceFreezeOfferEntryLink)
                    }
                }
            }
            // The four drawer view, collapse and expand events share one shape: the flight option
            // trackable if present, the direction trackable, then the sponsored content location.
            effect is Effect.OnViewedDrawerUpsell ->
                with(tracker) {
                    val event = AirModuleTrackingEvents.VIEWED_DRAWER_UPSELL.contextualize() as ContextualEventShell
                    effect.ratedSlice.flightOptionTrackable?.trackingArgs(event)
                    effect.sliceDirection.toTrackable().trackingArgs(event)
                    mixpanelProvider.track(
                        putSponsoredContentLocation(event, effect.promotionDetail, effect.sliceDirection)
                    )
                }

            effect is Effect.OnCollapsedDrawerUpsell ->
                with(tracker) {
                    val event = AirModuleTrackingEvents.COLLAPSED_DRAWER_UPSELL.contextualize() as ContextualEventShell
                    effect.ratedSlice.flightOptionTrackable?.trackingArgs(event)
                    effect.sliceDirection.toTrackable().trackingArgs(event)
                    mixpanelProvider.track(
                        putSponsoredContentLocation(event, effect.promotionDetail, effect.sliceDirection)
                    )
                }

            effect is Effect.OnExpandedFlightListDrawers ->
                with(tracker) {
                    val event = AirModuleTrackingEvents.EXPANDED_FLIGHT_LIST_DRAWERS.contextualize() as ContextualEventShell
                    effect.ratedSlice.flightOptionTrackable?.trackingArgs(event)
                    effect.sliceDirection.toTrackable().trackingArgs(event)
                    mixpanelProvider.track(
                        putSponsoredContentLocation(event, effect.promotionDetail, effect.sliceDirection)
                    )
                }

            effect is Effect.OnCollapsedFlightListDrawers ->
                with(tracker) {
                    val event = AirModuleTrackingEvents.COLLAPSED_FLIGHT_LIST_DRAWERS.contextualize() as ContextualEventShell
                    effect.ratedSlice.flightOptionTrackable?.trackingArgs(event)
                    effect.sliceDirection.toTrackable().trackingArgs(event)
                    mixpanelProvider.track(
                        putSponsoredContentLocation(event, effect.promotionDetail, effect.sliceDirection)
                    )
                }

            // A brand name mismatch between ratedSlice and fare is only logged. The event is still
            // sent, and expandedAmenities_class comes from effect.fare, not from the rated slice.
            effect is Effect.OnExpandedFlightListAmenities ->
                with(tracker) {
                    val ratedSlice = effect.ratedSlice
                    val fare = effect.fare
                    if (ratedSlice.fare.brandName != fare.brandName) {
                        logger.w("mismatched data: ratedSlice.brandName=\"${ratedSlice.fare.brandName}\", fare.brandName=\"${fare.brandName}\"")
                    }
                    val event = AirModuleTrackingEvents.EXPANDED_FLIGHT_LIST_AMENITIES.contextualize() as ContextualEventShell
                    ratedSlice.flightOptionTrackable?.trackingArgs(event)
                    effect.sliceDirection.toTrackable().trackingArgs(event)
                    fare.trackable?.trackingArgs(event)
                    event.put("expandedAmenities_class", fare.brandName)
                    // The drawer amenity's properties are appended through appendTrackingArgs,
                    // which is passed a possibly null value.
                    event.appendTrackingArgs(effect.drawerAmenity?.trackingProperties)
                    mixpanelProvider.track(
                        putSponsoredContentLocation(event, effect.promotionDetail, effect.sliceDirection)
                    )
                }

            // Mirrors the expanded-amenities branch but adds no class key, and applies the amenity
            // properties only when they are non-null.
            effect is Effect.OnCollapsedFlightListAmenities ->
                with(tracker) {
                    val ratedSlice = effect.ratedSlice
                    val fare = effect.fare
                    if (ratedSlice.fare.brandName != fare.brandName) {
                        logger.w("mismatched data: ratedSlice.brandName=${ratedSlice.fare.brandName}, fare.brandName=${fare.brandName}")
                    }
                    val event = AirModuleTrackingEvents.COLLAPSED_FLIGHT_LIST_AMENITIES.contextualize() as ContextualEventShell
                    ratedSlice.flightOptionTrackable?.trackingArgs(event)
                    effect.sliceDirection.toTrackable().trackingArgs(event)
                    fare.trackable?.trackingArgs(event)
                    effect.drawerAmenity?.trackingProperties?.trackingArgs(event)
                    mixpanelProvider.track(
                        putSponsoredContentLocation(event, effect.promotionDetail, effect.sliceDirection)
                    )
                }

            // Only records that a list offer was requested, passing along the found offer. No
            // navigation follows.
            effect is Effect.OnPriceFreezeOfferRequested -> {
                flightListPriceFreezeTrackerDelegate.value.trackPriceFreezeListOfferRequested(effect.foundOffer)
            }

            effect is Effect.FareBrandTapped -> {
                browserNavigatorDelegate.value.openLinkInFramedWebView(effect.url)
            }
            // The banner tap is tracked before the exclusive fares screen is shown.
            effect is Effect.OnExclusiveFaresCLicked -> {
                virtualInterlineTrackerDelegate.value.exclusiveFaresBannerCTATapped()
                exclusiveFaresFlightsCoordinatorDelegate.value.showExclusiveFares()
            }
            effect is Effect.MoreFlightsClicked -> {
                // The string resource is resolved to text here, so the tracker receives a readable
                // shelf category together with the flight count.
                val shelfCategory = getString(effect.shelfCategoryStringRes)
                moreFlightsTracker.trackTappedShownMoreFlightsButton(effect.numberOfFlights, shelfCategory)
                moreFlightsCoordinatorDelegate.value.showMoreFlightsTakeover(effect.outboundFareId)
            }
            // Opens the restrictions breakdown for the tapped fare without opening the selected
            // fare row first.
            effect is Effect.OnSegmentsInfoClicked -> {
                exclusiveFaresFlightsCoordinatorDelegate.value.showFareRestrictionsBreakdown(
                    selectedFareId = effect.fareId,
                    openSelectedFareRowFirst = false
                )
            }
            effect is Effect.ShowRecommendedTripDetails -> {
                flightListPriceFreezeCoordinatorDelegate.value.openRecommendedTripDetails(
                    effect.outBoundFareId,
                    effect.recommendedReturnFareId,
                )
            }

            // Scrolling runs only when the layout manager is a LinearLayoutManager; otherwise, or
            // when it is null, nothing is scheduled. The scroller targets effect.index and is
            // posted on the main looper 500 ms later through IndexScrollRunnable, which receives
            // this fragment and the scroller.
            effect is Effect.OnSliceOpened -> {
                val scroller = FlightListSmoothScroller(context).also {
                    val targetIndex = effect.index
                    val manager = dataBinding.flightList.layoutManager as? LinearLayoutManager
                    if (manager != null) {
                        it.targetPosition = targetIndex
                        Handler(Looper.getMainLooper()).postDelayed(
                            IndexScrollRunnable(this@FlightListFragment, it),
                            500L)
                    }
                }
            }

            // Tracks the drawer tap with the shelf number, the fare class name and any upgrade
            // tracking properties, then schedules a drawer-aware scroll.
            effect is Effect.OnDrawerOpened -> {
                val shelfNumber = effect.shelfNumber
                val fareClassName = effect.fareClassName
                val trackingData = effect.upgrade?.trackingProperties
                with(tracker) {
                    val event = AirModuleTrackingEvents.TAPPED_DRAWER_OPTION.contextualize() as ContextualEventShell
                    trackingData?.trackingArgs(event)
                    event.put("shelf_number", shelfNumber)
                    event.put("fare_class_name", fareClassName)
                    mixpanelProvider.track(event)
                }

                // requireContext throws if the fragment is not attached. The scroller carries the
                // drawer index, while its target position is the slice index.
                val scroller = DrawerIndexSmoothScroller(
                    drawerIndex = effect.drawerIndex,
                    flightListFragment = this@FlightListFragment,
                    context = requireContext()
                ).also {
                    val targetIndex = effect.sliceIndex
                    val manager = dataBinding.flightList.layoutManager as? LinearLayoutManager
                    if (manager != null) {
                        it.targetPosition = targetIndex
                        // Uses the same 500 ms main-looper delay and the same LinearLayoutManager
                        // guard as the OnSliceOpened branch.
                        Handler(Looper.getMainLooper()).postDelayed(DrawerScrollRunnable(scroller = it, flightListFragment = this@FlightListFragment), 500.toLong())
                    }
                }
            }
            // Handled the same way as FareBrandTapped: the URL opens in the framed web view.
            effect is Effect.OpenURL ->
                browserNavigatorDelegate.value.openLinkInFramedWebView(effect.url)
        }
    }
}
