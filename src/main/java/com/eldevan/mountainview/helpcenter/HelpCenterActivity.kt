/*
 * Hosts the help center screen and turns each Effect from the shared help center view model into
 * an action: an analytics call on the nested Tracker, a navigation call on a coordinator, or
 * opening chat history. Collaborators come from delegated properties, most resolved by
 * unsafeInjectScoped and the chat service through Koin. onCreate closes the activity when
 * isScopeInvalid reports true. Remote UI navigation is handled by the
 * EntryPointRemoteUINavigationDelegate.
 */
package com.eldevan.mountainview.helpcenter

import android.os.Bundle
import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.helpcenter.views.Effect
import com.eldevan.helpcenter.views.HelpCenterViewModel
import com.eldevan.helpcenter.views.PriceFreezeCounts
import com.eldevan.helpcenter.views.TripType
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.air.selfserve.SelfServeCoordinator
import com.eldevan.mountainview.lodging.trip.summary.TripSummaryCoordinator
import com.eldevan.mountainview.services.DranebexService
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.tracking.event.Trackable
import java.net.URLEncoder
import org.koin.android.ext.android.inject

class HelpCenterActivity : com.eldevan.helpcenter.views.HelpCenterActivity(),
    RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    /**
     * Overrides the base activity's view model with the one resolved by unsafeInjectScoped.
     */
    override val viewModel: HelpCenterViewModel by unsafeInjectScoped()
    val coordinator by unsafeInjectScoped<AppHelpCenterCoordinator>()
    private val selfServeCoordinator by unsafeInjectScoped<SelfServeCoordinator>()
    override val runningBunnyFactory: RunningBunnyDialogFactory by unsafeInjectScoped()
    /**
     * Resolved with Koin's inject, which looks the service up on first access rather than through
     * unsafeInjectScoped.
     */
    private val dranebexService by inject<DranebexService>()
    val tracker by unsafeInjectScoped<Tracker>()

    init {
        // Runs at construction, before onCreate, passing the activity and a logger tagged with the
        // simple class name.
        initialize(this, getLogger(HelpCenterActivity::class.java.simpleName))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isScopeInvalid = isScopeInvalid()
        // finish() closes the activity, but onCreate has already run super.onCreate and still
        // returns normally.
        if (isScopeInvalid) {
            finish()
        }
    }

    /**
     * Each branch dispatches one effect; where both apply, the tracker call comes before
     * navigation.
     */
    override fun consume(effect: Effect) {
        when (effect) {
            Effect.ViewedHelpCenter -> {
                tracker.onViewedHelpCenter()
            }
            Effect.ConversationClicked -> {
                dranebexService.openChatHistory()
            }
            is Effect.UpComingBookingClicked -> {
                // trackingProperties may be null, which the Trackable? parameter accepts.
                tracker.onTappedHelpCenterAirBooking(effect.booking.trackingProperties)
                // Canceled bookings open the trip summary instead of the self-serve help flow
                if (effect.booking.status == BookingDetails.Status.Canceled) {
                    coordinator.onOpenTripSummary(effect.booking)
                } else {
                    selfServeCoordinator.getHelp(effect.booking.helpFlowLink)
                }
            }
            is Effect.PastBookingClicked -> {
                // Past bookings are tracked the same way as upcoming ones but always open the trip
                // summary, whatever their status.
                tracker.onTappedHelpCenterAirBooking(effect.booking.trackingProperties)
                coordinator.onOpenTripSummary(effect.booking)
            }
            is Effect.CarRentalClicked -> {
                // Car rental taps are not tracked here; only the rental id is handed on.
                coordinator.onOpenCarRentalTripSummary(effect.carRentalId)
            }
            is Effect.HelpCenterArticleClicked -> {
                tracker.onTappedFAQArticle(effect.name, effect.url)
                coordinator.onOpenSupportArticle(effect.url)
            }
            is Effect.SearchHelpCenterArticleSubmitted -> {
                tracker.onSearchHelpArticle(effect.value)
                // The query is form-encoded as UTF-8 so it can sit in the URL, for example "red
                // shoes & bags" becomes "red+shoes+%26+bags".
                val encodedQuery = URLEncoder.encode(effect.value, Charsets.UTF_8.name())
                coordinator.onOpenSupportArticle(
                    "https://help.example/search?q=$encodedQuery"
                )
            }
            is Effect.OnSeeAllClicked -> {
                tracker.onViewedHelpCenterSeeAll(effect.tripType, effect.priceFreezeCounts)
                coordinator.onOpenSeeAll(effect.tripType)
            }
            is Effect.PastHotelBookingClicked -> {
                // Hotel reservations skip the app coordinator and start a trip summary coordinator
                // built for this activity.
                TripSummaryCoordinator.get(this, effect.reservation).start()
            }
            is Effect.UpComingHotelBookingClicked -> {
                TripSummaryCoordinator.get(this, effect.reservation).start()
            }
            is Effect.LodgingPriceFreezeClicked -> {
                coordinator.onOpenLodgingPriceFreeze(effect.priceFreeze)
            }
            is Effect.AirPriceFreezeClicked -> {
                coordinator.onOpenAirPriceFreeze(effect.priceFreezeId)
            }
            is Effect.PriceFreezeLoaded -> {
                // The three counts are passed in the same order as the onViewPriceFreeze
                // parameters: active, expired, then exchanged.
                tracker.onViewPriceFreeze(effect.priceFreezeCounts.activeFreezes, effect.priceFreezeCounts.expiredFreezes, effect.priceFreezeCounts.exchangedFreezes)
            }
            is Effect.CallNumber -> {
                coordinator.callNumber(effect.number)
            }
            is Effect.OpenLink -> {
                coordinator.openLink(effect.link)
            }
        }
    }

    /**
     * Analytics contract for the help center; trip count arguments are plain Ints, and the air
     * booking event accepts a nullable Trackable.
     */
    interface Tracker {
        fun onViewedHelpCenter()
        fun onTappedFAQSupport(upcomingAirTrips: Int, pastAirTrips: Int, cars: Int, hotels: Int)
        fun onCallPhoneSupport(upcomingAirTrips: Int, pastAirTrips: Int, cars: Int, hotels: Int)
        fun onTappedHelpCenterAirBooking(trackable: Trackable?)
        fun onTappedFAQArticle(articleTitle: String, link: String)
        fun onSearchHelpArticle(searchText: String)
        fun onViewedHelpCenterSeeAll(tripType: TripType, priceFreezeCounts: PriceFreezeCounts)
        fun onViewPriceFreeze(activePriceFreezes: Int, expired: Int, exchanged: Int)
    }
}
