/*
 * Fare-detail screen that extends a shared base activity, turns each Effect from the view model
 * into a dialog, a coordinator call or a tracking event, and also acts as a remote-UI navigation
 * host. Every RemoteUINavigation call is forwarded unchanged to one
 * EntryPointRemoteUINavigationDelegate, which the init block binds to this activity and a logger
 * during construction. Collaborators come from unsafeInjectScoped property delegates, and onCreate
 * finishes the activity when isScopeInvalid reports the scope unusable.
 */
package com.eldevan.mountainview.air.shop.faredetail

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.eldevan.air.search.faredetail.Effect
import com.eldevan.air.search.faredetail.FareDetailViewModel
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresFlightsCoordinator
import com.eldevan.help.vip.VipSupportTracker
import com.eldevan.hopper_ui.views.announcementrow.AnnouncementRowsCoordinator
import com.eldevan.hopper_ui.views.announcementrow.AnnouncementRowsTracker
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.flight.search.FareDetailsCoordinator
import com.eldevan.mountainview.flight.search.RestartableShoppingFlowCoordinator
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate

class FareDetailActivity :
    com.eldevan.air.search.faredetail.FareDetailActivity(),
    RemoteUINavigation {

    /**
     * Declared above the init block on purpose: Kotlin runs property initializers and init blocks
     * in source order, so the delegate must already exist when init calls initialize.
     */
    private val remoteUINavigationDelegate = EntryPointRemoteUINavigationDelegate()

    /**
     * The getter builds a new adapter on every read, and error throws
     * IllegalStateException("Requires contextId") when getContextId returns null.
     */
    override val fragmentPagerAdapter: FareDetailFragmentPagerAdapter
        get() = FareDetailFragmentPagerAdapter(
            supportFragmentManager,
            lifecycle,
            getContextId() ?: error("Requires contextId"),
        )

    override val viewModel: FareDetailViewModel by unsafeInjectScoped()

    private val announcementRowsCoordinator by unsafeInjectScoped<AnnouncementRowsCoordinator>()

    /**
     * Each branch maps one effect to one reaction, so a new Effect subtype needs its own branch
     * here.
     */
    override fun consume(effect: Effect) {
        when (effect) {
            Effect.FareDetailsLoadingFailed -> {
                val builder = ErrorDialog.Builder(this)
                builder.setIcon(com.eldevan.ground.api.R.drawable.bunny_sad)
                builder.setTitle(com.eldevan.remote_ui.R.string.generic_error_title)
                builder.setMessage(com.eldevan.ground.api.R.string.generic_error_message)
                val dialog = builder.create()
                // The neutral Cancel button restarts the whole shopping flow rather than only
                // closing the dialog, and it is attached to the created dialog before show.
                dialog.setButton(
                    AlertDialog.BUTTON_NEUTRAL,
                    getString(com.eldevan.ground.api.R.string.cancel)
                ) { _, _ ->
                    restartableShoppingCoordinator.restartShopping()
                }
                dialog.show()
            }
            Effect.ChangeFilters -> coordinator.shopWithNoLcc()
            is Effect.FareClassViewed -> tracker.fareClassViewed(effect.fare)
            is Effect.SubmitFare -> {
                val fare = effect.fare
                // The selection is tracked before the coordinator is asked to book it.
                tracker.fareSelected(fare)
                val screen = fare.offerSelectionScreen
                // screen is nullable, so a fare without an offerSelectionScreen passes null for
                // both opaqueParams and offerSelectionScreen.
                coordinator.selectFareForBooking(fare.fareId, screen?.opaqueParams, screen?.offerSelectionScreen)
            }
            is Effect.InfoLinkTapped -> coordinator.onInformationLinkTapped(effect.link)
            is Effect.FareDetailsLoaded -> tracker.fareDetailsLoaded(effect.fare, effect.tripTrackingProperties)
            is Effect.AnnouncementRowAction -> {
                // The row's action is handled first, then the tap is tracked by the row's id.
                announcementRowsCoordinator.handleAction(effect.action)
                announcementRowsTracker.trackAnnouncementRowTapped(effect.id)
            }
            is Effect.OnSegmentsInfoClicked -> {
                // The fare id comes straight from the effect and the second argument is always
                // true here.
                exclusiveFaresFlightsCoordinator.showFareRestrictionsBreakdown(
                    effect.fareId,
                    true
                )
            }
            is Effect.VipSelected -> tracker.vipSupportSelected(VipSupportTracker.EntryType.FARE_DETAILS)
            is Effect.VipShown -> tracker.vipSupportShownOnFareDetails()
        }
    }

    override val runningBunnyFactory: RunningBunnyDialogFactory by unsafeInjectScoped()

    private val coordinator: FareDetailsCoordinator by unsafeInjectScoped()

    private val restartableShoppingCoordinator: RestartableShoppingFlowCoordinator by unsafeInjectScoped()

    private val exclusiveFaresFlightsCoordinator: ExclusiveFaresFlightsCoordinator by unsafeInjectScoped()

    private val tracker by unsafeInjectScoped<FareDetailTracker>()

    private val announcementRowsTracker by unsafeInjectScoped<AnnouncementRowsTracker>()

    init {
        // Runs at construction, before onCreate, and calls the overridden initialize below, giving
        // the delegate this activity and a logger tagged with the class's simple name.
        initialize(activity = this, logger = getLogger(FareDetailActivity::class.java.simpleName))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate has already run, so the base screen's setup happens before finish is
        // requested.
        if (isScopeInvalid()) {
            finish()
        }
    }

    override fun present(contextId: String, fragment: Fragment, identifier: String) {
        remoteUINavigationDelegate.present(contextId, fragment, identifier)
    }

    override fun push(contextId: String, fragment: Fragment, identifier: String) {
        remoteUINavigationDelegate.push(contextId, fragment, identifier)
    }

    override fun pop(contextId: String) {
        remoteUINavigationDelegate.pop(contextId)
    }

    override fun dismiss(contextId: String) {
        remoteUINavigationDelegate.dismiss(contextId)
    }

    override fun popAllFlowScreens(contextId: String) {
        remoteUINavigationDelegate.popAllFlowScreens(contextId)
    }

    override fun popAllFlowScreens() {
        remoteUINavigationDelegate.popAllFlowScreens()
    }

    /**
     * Returns whatever list the delegate reports and adds nothing of its own.
     */
    override fun terminateAllFlows(): List<String> {
        return remoteUINavigationDelegate.terminateAllFlows()
    }

    override fun terminateFlow(contextId: String) {
        remoteUINavigationDelegate.terminateFlow(contextId)
    }

    override fun cleanUpAfterAllFlowClosed() {
        remoteUINavigationDelegate.cleanUpAfterAllFlowClosed()
    }

    /**
     * Overrides the interface method so the call from init reaches the delegate, and it is the
     * only place the delegate gets this activity and the logger.
     */
    override fun initialize(activity: HopperCoreActivity, logger: Logger) {
        remoteUINavigationDelegate.initialize(activity, logger)
    }
}
