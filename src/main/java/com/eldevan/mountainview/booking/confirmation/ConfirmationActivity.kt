/*
 * Shows the booking confirmation screen. It reads a parceled itinerary and cross-sell banner data
 * from the launching intent, tracks a confirmation event and inflates the confirmation layout.
 * Once the screen is resumed, it prefetches post-booking offers and opens either a remote UI flow
 * or a takeover. Remote UI navigation calls are forwarded unchanged to an entry-point delegate
 * that is initialized at construction. Fragments reach the itinerary, tip offer and banners
 * through the ConfirmationDelegate getters, then call back into the trip-details, hotel and homes
 * cross-sell handlers, which track and hand off to injected coordinators.
 */
package com.eldevan.mountainview.booking.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.air.protection.offers.PostBookingPurchaseProvider
import com.eldevan.air.xsell.model.AirXSellBanners
import com.eldevan.air.xsell.tracking.AirXSellEntryPointEnum
import com.eldevan.air.xsell.tracking.AirXSellTracker
import com.eldevan.help.postbooking.model.PostBookingTipOffer
import com.eldevan.logger.Logger
import com.eldevan.mountainview.activities.ForwardTrackingAppCompatActivity
import com.eldevan.mountainview.air.book.steps.purchase.ShareableItinerary
import com.eldevan.mountainview.booking.confirmation.helper.ConfirmationActivityHelper
import com.eldevan.mountainview.booking.tripsummary.AirXSellCoordinator
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellBannerData
import com.eldevan.mountainview.homes.cross.sell.views.HomesCrossSellQualifiers
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.HomesFlightCrossSellCoordinator
import com.eldevan.mountainview.hopperui.TakeoverDataCoordinatorImpl
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.bookingDateProperties
import com.eldevan.mountainview.models.v2.booking.itinerary.marketingCarrier
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.progmerch.TripsHubAction
import com.eldevan.remote_ui.actions.RemoteUILinkFlowDataLoader
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import org.parceler.Parcels

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class ConfirmationActivity : ForwardTrackingAppCompatActivity(), RemoteUINavigation,
    ConfirmationDelegate, NamedScreen {

    /**
     * Receives every RemoteUINavigation call below, so it has to be initialized before fragments
     * start navigating.
     */
    private val navigationDelegate = EntryPointRemoteUINavigationDelegate()

    /**
     * The qualifier selects the flight-confirmation variant of the coordinator. Only the two homes
     * cross-sell handlers use it.
     */
    private val homesFlightCrossSellCoordinator: HomesFlightCrossSellCoordinator by unsafeInjectScoped(
        qualifier = HomesCrossSellQualifiers.FLIGHT_CONFIRMATION_COORDINATOR
    )

    private val airXSellCoordinator: AirXSellCoordinator by unsafeInjectScoped()

    private val xSellTracker: AirXSellTracker by unsafeInjectScoped()

    /**
     * Null when the extras or the parceled itinerary under "PurchaseDataKey" are absent; read
     * once and cached for the activity's life.
     */
    val shareableItinerary: ShareableItinerary? by lazy {
        Parcels.unwrap<ShareableItinerary?>(getExtras().map { it.getParcelable<Parcelable>("PurchaseDataKey") }.orNull)
    }

    private val gson: Gson by unsafeInjectScoped()

    override val screenName = "Confirmation"

    private val postBookingPurchaseProvider: PostBookingPurchaseProvider by unsafeInjectScoped()
    private val remoteUiLinkNavigator: RemoteUiLinkNavigator by unsafeInjectScoped()
    private val flowDataLoader: RemoteUILinkFlowDataLoader by unsafeInjectScoped()

    /**
     * Built on first access, which happens inside the coroutine started in onPostCreate.
     */
    private val helper by lazy {
        ConfirmationActivityHelper(
            postBookingPurchaseProvider,
            flowDataLoader,
            SavedItem.Experiments,
            gson,
            logger
        )
    }

    /**
     * Runs during construction, before onCreate, so the delegate already holds this activity and
     * the logger when the first navigation call arrives.
     */
    init {
        initialize(this, logger)
    }

    /**
     * Only forwards to the delegate. The init block calls it with this activity.
     */
    override fun initialize(activity: HopperCoreActivity, logger: Logger) {
        navigationDelegate.initialize(activity, logger)
    }

    override fun present(
        contextId: String,
        fragment: Fragment,
        identifier: String,
    ) {
        navigationDelegate.present(contextId, fragment, identifier)
    }

    override fun push(
        contextId: String,
        fragment: Fragment,
        identifier: String,
    ) {
        navigationDelegate.push(contextId, fragment, identifier)
    }

    override fun pop(contextId: String) {
        navigationDelegate.pop(contextId)
    }

    override fun popAllFlowScreens() {
        navigationDelegate.popAllFlowScreens()
    }

    override fun popAllFlowScreens(contextId: String) {
        navigationDelegate.popAllFlowScreens(contextId)
    }

    override fun dismiss(contextId: String) {
        navigationDelegate.dismiss(contextId)
    }

    override fun terminateFlow(contextId: String) {
        navigationDelegate.terminateFlow(contextId)
    }

    override fun cleanUpAfterAllFlowClosed() {
        navigationDelegate.cleanUpAfterAllFlowClosed()
    }

    override fun terminateAllFlows(): List<String> = navigationDelegate.terminateAllFlows()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishing and returning here skips tracking and setContentView, so no confirmation
        // fragments are created without a valid scope.
        if(isScopeInvalid()){
            finish()
            return
        }
        val shell = AirMixpanelEvent.BOOKING_CONFIRMATION.contextualize()
        // The fallback keeps the agent_locator property present even when the extras, the
        // itinerary or its nested itinerary are null.
        val itineraryLocator = shareableItinerary?.itinerary?.itinerary?.locator() ?: ""
        shell.put("agent_locator", itineraryLocator)
        track(shell)

        // The layout is inflated only after the confirmation event has been tracked.
        setContentView(R.layout.booking_activity_confirmation)
    }

    override fun getItinerary(): Itinerary? {
        return shareableItinerary?.itinerary
    }

    /**
     * Converts the API tip offer to the UI model. The result is null when there is no itinerary or
     * no offer.
     */
    override fun getPostBookingTipOffer(): PostBookingTipOffer? =
        shareableItinerary?.postBookingTipOffer?.let { PostBookingTipOffer.fromApi(it) }

    /**
     * Read from the extras again on every call rather than cached like shareableItinerary. It is
     * null when the extras are absent.
     */
    override fun getXSellBanner(): AirXSellBanners? =
        getExtras().orNull?.getParcelable<AirXSellBanners>("XSellDataKey")

    override fun getHomesXSellBanner(): FlightsCrossSellBannerData? =
        getExtras().orNull?.getParcelable<FlightsCrossSellBannerData>("HomesXSellDataKey")

    override fun viewTripDetails() {
        // Without an itinerary, neither tracking nor navigation happens.
        val itinerary = getItinerary() ?: return
        // The event is tracked whenever the carrier emits, and the navigation below does not wait
        // for it. A null carrier still tracks the event, just without marketing_carrier.
        itinerary.marketingCarrier().subscribe { carrier ->
            val shell = AirMixpanelEvent.TAPPED_VIEW_FULL_TRIP_DETAILS.contextualize()
            val bookingDateProperties = itinerary.bookingDateProperties()
            shell.putAll(bookingDateProperties)
            if (carrier != null) {
                shell.put("marketing_carrier", carrier.code)
            }
            track(shell)
        }
        val navAction = TripsHubAction.Start("post_air_booking", "flight", itinerary.id)
        // Gson serializes against the declared TripsHubAction type instead of the runtime Start
        // class. The safe cast leaves the link data null if the tree is not a JSON object.
        val type = object : TypeToken<TripsHubAction>() {}.type
        val remoteUILinkData = gson.toJsonTree(navAction, type) as? JsonObject
        val remoteUILink = RemoteUILink(
            "/api/v2/prog-merch/storefronts/tripsHub",
            null,
            false,
            remoteUILinkData,
            null
        )
        // The launch intent takes the link as a JSON tree. asJsonObject throws if the serialized
        // link is not an object.
        val json = gson.toJsonTree(remoteUILink, RemoteUILink::class.java).asJsonObject
        val intent = SinglePageLaunchActivity.getIntentForRemoteUILink(this, json, true)
        startActivity(intent)
    }

    override fun viewHotelSearch() {
        val itinerary = getItinerary() ?: return
        // The tap is tracked before the hotel cross-sell starts. The banner's tracking properties
        // are null when the extras carry no banner.
        xSellTracker.trackXSellBannerTap(AirXSellEntryPointEnum.CONFIRMATION_SCREEN)
        airXSellCoordinator.startHotelXSell(
            itinerary,
            AirXSellEntryPointEnum.CONFIRMATION_SCREEN,
            getXSellBanner()?.trackingProperties
        )
    }

    override fun handleHomesXSellClick(
        trackingProperties: JsonElement?,
        destinationCode: String,
    ) {
        // A click with null tracking properties is ignored completely, so no funnel is started.
        trackingProperties?.let {
            homesFlightCrossSellCoordinator.handleCrossSellFunnel(it, destinationCode)
        }
    }

    override fun handleViewedHomesXSell(
        trackingProperties: JsonElement?,
        destinationCode: String,
    ) {
        // As with clicks, a view with null tracking properties is neither reported nor tracked.
        trackingProperties?.let {
            homesFlightCrossSellCoordinator.crossSellBannerViewed(it, destinationCode)
        }
    }

    override fun getActivityWideTrackingArguments(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        // Adds itinerary arguments and the sharing tracking properties before handing the wrapper
        // to the superclass. The wrapper built here is returned, and the superclass return value
        // is not used.
        val trackingWrapper = wrapper.appendTrackingArgs(shareableItinerary?.itinerary)
            .putAll(shareableItinerary?.sharing?.trackingProperties)
        super.getActivityWideTrackingArguments(trackingWrapper)
        return trackingWrapper
    }

    override fun onBackPressed() {
        // With an empty fragment back stack, back presses are ignored, so back cannot close the
        // confirmation screen from its root.
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The block waits until the activity is resumed and suspends while it is not resumed. The
        // helper's prefetch therefore runs only while the screen is visible.
        lifecycleScope.launchWhenResumed {
            // Any other offer type, including no offer, leaves the screen as it is.
            when (val type = helper.prefetchConfirmationOffers(shareableItinerary)) {
                is ConfirmationActivityHelper.OfferType.ShowFlow -> remoteUiLinkNavigator.start(type.flow)
                is ConfirmationActivityHelper.OfferType.ShowTakeover -> {
                    // Looks up the takeover coordinator for this activity and the prefetched
                    // takeover data, then starts it.
                    TakeoverDataCoordinatorImpl.get(this@ConfirmationActivity, type.takeoverData).start()
                }
                else -> {} //no-op
            }
        }
    }
}
