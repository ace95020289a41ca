/*
 * Drives the help-center "see all" screen on top of a shared base activity, turning the Effects
 * that the base emits into navigation and tracking. The view model, dialog factory, coordinators
 * and tracker come from an injected scope, and the trip type comes from the launching intent's
 * extras. Remote-UI navigation is delegated to EntryPointRemoteUINavigationDelegate. In consume,
 * booking and support taps record a tracker event and then hand the booking, link or number to a
 * coordinator. Hotel reservations instead start a TripSummaryCoordinator bound to this activity.
 */
package com.eldevan.mountainview.helpcenter.seeall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.helpcenter.views.Effect
import com.eldevan.helpcenter.views.HelpCenterViewModel
import com.eldevan.helpcenter.views.TripType
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.air.selfserve.SelfServeCoordinator
import com.eldevan.mountainview.helpcenter.AppHelpCenterCoordinator
import com.eldevan.mountainview.helpcenter.HelpCenterActivity
import com.eldevan.mountainview.lodging.trip.summary.TripSummaryCoordinator
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate

class HelpCenterSeeAllActivity : com.eldevan.helpcenter.views.seeall.HelpCenterSeeAllActivity(), RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    /**
     * Runs in the constructor, so initialize receives this activity and a logger tagged with the
     * class's simple name before onCreate.
     */
    init {
        val logger: Logger by lazy { getLogger(HelpCenterSeeAllActivity::class.java.simpleName) }
        initialize(this, logger)
    }

    companion object {

        /**
         * The extra keys here must match the one tripType reads below, and TripType goes in
         * through putExtra so it can be read back with getSerializable.
         */
        fun intent(context: Context, tripType: TripType, shouldRefreshPriceFreeze: Boolean) =
            Intent(context, HelpCenterSeeAllActivity::class.java).apply {
                putExtra("EXTRA_TRIP_TYPE", tripType)
                putExtra("EXTRA_SHOULD_REFRESH_PRICE_FREEZE", shouldRefreshPriceFreeze)
            }
    }

    /**
     * Resolved through unsafeInjectScoped from the navigation scope that onCreate checks.
     */
    override val viewModel: HelpCenterViewModel by unsafeInjectScoped()

    override val runningBunnyFactory: RunningBunnyDialogFactory by unsafeInjectScoped()

    private val coordinator: AppHelpCenterCoordinator by unsafeInjectScoped()
    private val selfServeCoordinator: SelfServeCoordinator by unsafeInjectScoped()
    private val tracker: HelpCenterActivity.Tracker by unsafeInjectScoped()

    /**
     * Evaluates to null when the intent has no extras or the stored value is not a TripType,
     * because of the safe cast.
     */
    override val tripType: TripType? by lazy { intent.extras?.getSerializable("EXTRA_TRIP_TYPE") as? TripType }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An invalid scope ends the screen right after super.onCreate, and finish only schedules
        // teardown, so onCreate still returns normally.
        if (isScopeInvalid()) {
            finish()
        }
    }

    override fun consume(effect: Effect) {
        when (effect) {
            Effect.ViewedHelpCenter -> {}

            is Effect.UpComingBookingClicked -> {
                tracker.onTappedHelpCenterAirBooking(effect.booking.trackingProperties)
                // Canceled bookings open the trip summary, and any other status opens the
                // booking's self-serve helpFlowLink.
                when (effect.booking.status) {
                    BookingDetails.Status.Canceled -> coordinator.onOpenTripSummary(effect.booking)
                    else -> {
                        selfServeCoordinator.getHelp(effect.booking.helpFlowLink)
                    }
                }
            }

            is Effect.PastBookingClicked -> {
                tracker.onTappedHelpCenterAirBooking(effect.booking.trackingProperties)
                coordinator.onOpenTripSummary(effect.booking)
            }

            is Effect.CarRentalClicked -> coordinator.onOpenCarRentalTripSummary(effect.carRentalId)

            // Not implemented for classic
            is Effect.HelpCenterArticleClicked -> {}

            // Not implemented for classic
            is Effect.SearchHelpCenterArticleSubmitted -> {}

            // Not implemented for classic
            is Effect.OnSeeAllClicked -> {}

            is Effect.PastHotelBookingClicked -> TripSummaryCoordinator.get(this, effect.reservation).start()
            is Effect.UpComingHotelBookingClicked -> TripSummaryCoordinator.get(this, effect.reservation).start()
            is Effect.LodgingPriceFreezeClicked -> coordinator.onOpenLodgingPriceFreeze(effect.priceFreeze)
            is Effect.AirPriceFreezeClicked -> coordinator.onOpenAirPriceFreeze(effect.priceFreezeId)
            is Effect.PriceFreezeLoaded -> { /*Not implemented for classic*/ }

            is Effect.CallNumber -> {
                // The four freeze counts go to the tracker in active, expired, exchanged,
                // exercised order before the number is dialled.
                with(effect.priceFreezeCounts) {
                    tracker.onCallPhoneSupport(activeFreezes, expiredFreezes, exchangedFreezes, exercisedFreezes)
                }
                coordinator.callNumber(effect.number)
            }

            is Effect.OpenLink -> {
                // Same tracking pattern as CallNumber, but recorded as an FAQ tap before the link
                // opens.
                with(effect.priceFreezeCounts) {
                    tracker.onTappedFAQSupport(activeFreezes, expiredFreezes, exchangedFreezes, exercisedFreezes)
                }
                coordinator.openLink(effect.link)
            }

            Effect.ConversationClicked -> {
                //Not implemented for classic
            }
        }
    }
}
