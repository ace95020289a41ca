/*
 * Builds and drives the lodging cover screen flow. Each companion entry point creates a fresh Koin
 * scope under a random UUID name, declares the context objects for that launch, and resolves a
 * coordinator with the activity as a parameter. The context objects are a LodgingCoverContext, an
 * optional LoadedContext and a tracking store. The declarations come before each scope.get call in
 * every builder. Once built, the coordinator forwards most UI actions to LodgingCoverNavigator.
 * When fresh lodging data arrives, it records tracking data, hands the navigator a LoadedContext
 * and then opens the cover.
 */
package com.eldevan.mountainview.lodging.details

import android.app.Activity
import android.content.Intent

import com.google.gson.JsonObject
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.model.ContentModelNavigator
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.details.LodgingCoverQuery.BookedLodgingQuery
import com.eldevan.mountainview.lodging.details.LodgingCoverQuery.LodgingAndDatesQuery
import com.eldevan.mountainview.lodging.details.location.model.LodgingLocationDetails
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.lodging.model.DealOfTheDayDetails
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.tracking.LodgingLaunchTracker
import com.eldevan.mountainview.lodging.watch.model.LodgingGroupedWatches
import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference
import com.eldevan.tracking.MixpanelTracker

import java.util.UUID

import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf

/**
 * Loader behaviour comes from Kotlin class delegation to the injected loaderCoordinator. Each
 * override below either forwards a single call or, for freshlodgingInformationLoaded, runs a short
 * fixed sequence.
 */
class LodgingCoverCoordinator(
        private val navigator: LodgingCoverNavigator,
        private val contentModelNavigator: ContentModelNavigator,
        override val context: LodgingCoverContext,
        private val mixpanelTracker: MixpanelTracker,
        override val lodgingTrackingStore: LodgingTrackingStore,
        loaderCoordinator: LoaderCoordinator,
        private val lodgingExperimentsManager: LodgingExperimentsManager
) : LodgingDetailsCoordinator, LoaderCoordinator by loaderCoordinator {

    /**
     * Read once from the navigator when the coordinator is constructed, so later changes on the
     * navigator are not seen here.
     */
    override val loadLodgingIntent: Intent = navigator.loadLodgingIntent

    override fun openAlternateLodgingBooking(url: String) {
        navigator.openAlternateLodgingBooking(url)
    }

    override fun openGalleryActivity() {
        navigator.openLodgingGallery()
    }

    override fun openLodgingCarousel(position: Int) {
        navigator.openLodgingCarouselGallery(position)
    }

    override fun openLodgingMap(lodgingId: String, name: String, location: LodgingLocationDetails) {
        navigator.openLodgingMap(lodgingId, name, location)
    }

    override fun openAmenitiesActivity() {
        navigator.openAmenities()
    }

    override fun openReviewsActivity() {
        navigator.openReviews()
    }

    override fun openUrl(url: String) {
        navigator.openUrl(url)
    }

    /**
     * Passes the JSON link through unchanged; this coordinator does not inspect it.
     */
    override fun onPurchasePriceFeeze(link: JsonObject) {
        navigator.openPriceFreezePurchase(link)
    }

    override fun loadLodgingDetails(lodgingWatchReference: LodgingWatchReference, isStandAloneLaunch: Boolean) {
        navigator.loadLodgingDetails(lodgingWatchReference, isStandAloneLaunch)
    }

    override fun changeDatesClicked() {
        navigator.openCalendar()
    }

    /**
     * Takeover components go to contentModelNavigator rather than the lodging navigator.
     */
    override fun takeoverOptionTapped(takeover: ContentModelData.Component.SmallTakeover) {
        contentModelNavigator.presentComponent(takeover)
    }

    /**
     * The experiment flag is read on every call, so a change in activation affects the next cover
     * opened.
     */
    override fun openLodgingCover() {
        navigator.openLodgingCover(lodgingExperimentsManager.isUserActivatedForLodgingCoverParityRedesign())
    }

    override fun onLodgingInformationUnavailable() {
        navigator.onLodgingInformationUnavailable()
    }

    override fun loadLodging() {
        navigator.loadLodging()
    }

    /**
     * Safe calls mean that a lodging with no lodgingTrackingData sets all three trackables to
     * null, replacing any earlier values in the shared store.
     */
    override fun freshlodgingInformationLoaded(lodging: Lodging, dates: TravelDates) {
        lodgingTrackingStore.priceAndProviderTrackable = lodging.lodgingTrackingData?.priceAndProviderTrackable
        lodgingTrackingStore.lodgingTrackable = lodging.lodgingTrackingData?.lodgingTrackable
        lodgingTrackingStore.comparePricesTrackable = lodging.lodgingTrackingData?.comparePriceTrackable
        val query = LodgingAndDatesQuery(lodging, dates)
        // The LoadedContext is handed to the navigator before openLodgingCover, so the cover opens
        // with the new query already set.
        navigator.initializeLoadedContext(
            LoadedContext(query)
        )
        openLodgingCover()
    }

    override fun selectRoomRemoteUI(link: RoomRemoteUILink) {
        navigator.openRoomListRemoteUi(link)
    }

    companion object : KoinComponent {

        /**
         * Runs the private warmUp, which also tracks the launch, and returns the intent without
         * starting anything.
         */
        fun getFunnelIntent(activity: Activity,
                            travelDates: TravelDates,
                            lodgingId: String,
                            guestCount: LodgingGuestCount?,
                            lodgingTrackingStore: LodgingTrackingStore?,
                            entryPoint: LodgingSearchEntryPoint): Intent =
            warmUp(activity, travelDates, lodgingId, guestCount, lodgingTrackingStore, entryPoint).loadLodgingIntent

        /**
         * Same setup as getFunnelIntent, but then asks the navigator to load the lodging
         * immediately.
         */
        fun start(activity: Activity,
                  travelDates: TravelDates,
                  lodgingId: String,
                  guestCount: LodgingGuestCount?,
                  lodgingTrackingStore: LodgingTrackingStore?,
                  entryPoint: LodgingSearchEntryPoint) = warmUp(activity, travelDates, lodgingId, guestCount, lodgingTrackingStore, entryPoint).loadLodging()

        private fun warmUp(activity: Activity,
                           travelDates: TravelDates,
                           lodgingId: String,
                           guestCount: LodgingGuestCount?,
                           lodgingTrackingStore: LodgingTrackingStore?,
                           entryPoint: LodgingSearchEntryPoint): LodgingCoverCoordinator {
            // A random scope name means getOrCreateScope makes a new scope for each launch instead
            // of reusing one.
            val scopeName = UUID.randomUUID().toString()
            val scope = getKoin().getOrCreateScope(scopeName, LodgingScopes.hotelCover)
            // Only the id and dates are known here, so they go in as loaderParameters for a later
            // load. The index is fixed at -1, unlike the public overload, which takes the caller's
            // index.
            scope.declare(LodgingCoverContext(indexInOriginalList = -1, guestCount = guestCount, loaderParameters = LodgingWatchReference
                (lodgingId, travelDates)), secondaryTypes = listOf(LodgingCoverContext::class))
            // With no store supplied, a new empty LodgingTrackingStore is declared, so the scope
            // always has one.
            scope.declare(lodgingTrackingStore ?: LodgingTrackingStore())

            // The coordinator and launch tracker both receive the activity as a parameter. The
            // launch is tracked only after the coordinator has been resolved.
            val coordinator = scope.get<LodgingCoverCoordinator> { parametersOf(activity) }
            val launchTracker = scope.get<LodgingLaunchTracker> { parametersOf(activity) }

            launchTracker.trackLaunch(entryPoint, lodgingId, travelDates)

            return coordinator
        }

        /**
         * Overload for a lodging that is already loaded: it declares a LoadedContext up front,
         * sets no loaderParameters and tracks no launch.
         */
        fun warmUp(activity: Activity,
                   travelDates: TravelDates,
                   lodging: Lodging,
                   indexInOriginalList: Int,
                   guestCount: LodgingGuestCount?,
                   dealOfTheDay: DealOfTheDayDetails?,
                   lodgingTrackingStore: LodgingTrackingStore?): LodgingCoverCoordinator {
            val scopeName = UUID.randomUUID().toString()
            val scope = getKoin().getOrCreateScope(scopeName, LodgingScopes.hotelCover)
            scope.declare(LodgingCoverContext(
                discountPercentage = if (dealOfTheDay?.lodgingId == lodging.id) dealOfTheDay.discountPercentage else null,
                indexInOriginalList = indexInOriginalList,
                guestCount = guestCount
            ), secondaryTypes = listOf(LodgingCoverContext::class))
            scope.declare(LoadedContext(
                lodgingCoverQuery = LodgingAndDatesQuery(
                    lodging = lodging,
                    dates = travelDates
                )
            ), secondaryTypes = listOf(LoadedContext::class))
            scope.declare(lodgingTrackingStore ?: LodgingTrackingStore())

            // The type to resolve is inferred from the declared return type,
            // LodgingCoverCoordinator.
            return scope.get { parametersOf(activity) }
        }

        /**
         * Builds a scope for a lodging taken from booked-watch metadata, wrapping it in a
         * BookedLodgingQuery. The cover context uses all default values.
         */
        fun warmUpFromBookedLodging(activity: Activity,
                                    data: LodgingGroupedWatches.Metadata,
                                    lodgingTrackingStore: LodgingTrackingStore?): LodgingCoverCoordinator {
            val scopeName = UUID.randomUUID().toString()
            val scope = getKoin().getOrCreateScope(scopeName, LodgingScopes.hotelCover)
            scope.declare(LoadedContext(BookedLodgingQuery(data)), secondaryTypes = listOf(LoadedContext::class))
            scope.declare(LodgingCoverContext(), secondaryTypes = listOf(LodgingCoverContext::class))
            scope.declare(lodgingTrackingStore ?: LodgingTrackingStore())

            return scope.get { parametersOf(activity) }
        }
    }

}
